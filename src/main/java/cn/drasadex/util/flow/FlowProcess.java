/*
 * Runs a chain of steps in order, each on the main or the IO executor, handing each step's output
 * to the next. Steps are Node objects in a singly linked list guarded by mLock: add appends at
 * tail before start, start consumes the head node that holds only the initial parameter and
 * dispatches the first step, and each step advances the chain by calling next on its node. A tag
 * lets a step jump ahead or be removed, and close stops further dispatch.
 */
package cn.drasadex.util.flow;

import cn.drasadex.util.ObjectUtils;
import cn.drasadex.util.Platform;
import cn.drasadex.util.ThreadUtils;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

public class FlowProcess<P> implements IFlow<P> {

    /**
     * Shared by every flow; execute reads them at dispatch time, so a setter call also affects
     * flows already running.
     */
    private static Executor mainExecutor;
    private static Executor ioExecutor;

    static {
        setMainExecutor(Platform.getMainExecutor());
        setIOExecutor(ThreadUtils.getCPUPool());
    }

    public static <T> IFlow<T> create(T param) {
        return new FlowProcess<>(param);
    }

    public static void setMainExecutor(Executor executor) {
        mainExecutor = executor;
    }

    public static void setIOExecutor(Executor executor) {
        ioExecutor = executor;
    }

    private static void execute(Node<?, ?> node) {
        if (node == null) return;
        Executor executor = node.isMain() ? mainExecutor : ioExecutor;
        executor.execute(node);
    }

    private final ReentrantLock mLock = new ReentrantLock();
    private Node<?, ?> head;
    private Node<?, ?> tail;
    volatile boolean isClose;
    private volatile boolean isStart;

    private FlowProcess(P param) {
        head = new Node<>(param, this);
        tail = head;
    }

    private <T> IFlow<T> add(String tag, IProcess<P, T> process, boolean isMain) {
        // A null process is ignored and the flow is returned unchanged.
        if (isStart) throw new IllegalStateException("process already start, don't add Process.");
        if (process != null) {
            mLock.lock();
            ((Node) tail).next = new Node<>(tag, process, isMain, this);
            tail = tail.next;
            mLock.unlock();
        }
        // The same instance is returned with its type parameter recast, so each chained step's
        // input type matches the previous step's output.
        return (IFlow<T>) this;
    }

    @Override
    public <T> IFlow<T> main(IProcess<P, T> process) {
        return main(null, process);
    }

    @Override
    public <T> IFlow<T> main(String tag, IProcess<P, T> process) {
        return add(tag, process, true);
    }

    @Override
    public <T> IFlow<T> io(IProcess<P, T> process) {
        return io(null, process);
    }

    @Override
    public <T> IFlow<T> io(String tag, IProcess<P, T> process) {
        return add(tag, process, false);
    }

    @Override
    public void remove(String tag) {
        mLock.lock();
        while (head != null && ObjectUtils.equals(tag, head.getTag())) {
            head = head.next;
        }
        if (head != null) {
            Node pre = head;
            Node node = head.next;
            while (node != null) {
                if (ObjectUtils.equals(tag, node.getTag())) {
                    pre.next = node.next;
                    node = pre.next;
                } else {
                    pre = node;
                    node = node.next;
                }
            }
            // The last node kept is the new tail, so a step added later follows it.
            tail = pre;
        }
        mLock.unlock();
    }

    @Override
    public Closeable start() {
        isStart = true;
        mLock.lock();
        try {
            // For create(x).io(a).main(b): head moves to a's node, next sets its params to x and
            // posts it to the IO executor; when a calls next(y), b runs on the main executor with
            // y.
            Object param = head.getParams();
            head = head.next;
            next(null, param);
        } finally {
            mLock.unlock();
        }
        return this;
    }

    void next(String tag, Object param) {
        if(isClose) throw new IllegalStateException("process already close");
        mLock.lock();
        Node node = head;
        if (node == null) {
            mLock.unlock();
            throw new IllegalStateException("node already end");
        }
        if (tag != null) {
            // Nodes before the first tag match are skipped and never run.
            while ((node != null) && !ObjectUtils.equals(tag, node.getTag())) {
                node = node.next;
            }
            if (node == null) {
                mLock.unlock();
                throw new IllegalStateException("tag not exist " + tag);
            }
        }
        head = node.next;
        node.setParams(param);
        // execute only queues the node, so the lock covers the hand-off and not the step's work.
        execute(node);
        mLock.unlock();
    }

    @Override
    public void close() {
        isClose = true;
        mLock.lock();
        head = null;
        mLock.unlock();
    }
}
