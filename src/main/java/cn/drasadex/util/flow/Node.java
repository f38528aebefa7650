/*
 * One step of a FlowProcess chain: a Runnable that hands itself to its IProcess, which reads
 * params and then calls next, close or remove, all forwarded to the owning flow.
 */
package cn.drasadex.util.flow;

class Node<P, T> implements INode<P, T>, Runnable {
    private final String tag;
    private final IProcess<P, T> process;
    private final boolean isMain;
    private Object params;
    private final FlowProcess<?> flowProcess;
    private volatile boolean isCallNext;
    Node<T, ?> next;

    /**
     * Builds the head node: no tag or process, only the flow's initial parameter.
     */
    Node(Object param, FlowProcess<?> flowProcess) {
        tag = null;
        process = null;
        isMain = true;
        this.params = param;
        this.flowProcess = flowProcess;
    }

    Node(String tag, IProcess<P, T> process, boolean isMain, FlowProcess<?> flowProcess) {
        this.tag = tag;
        this.process = process;
        this.isMain = isMain;
        this.flowProcess = flowProcess;
    }

    @Override
    public void run() {
        // Steps already queued when the flow closes return without running their process.
        if(flowProcess.isClose) return;
        if (process != null) {
            process.process(this);
        }
    }

    @Override
    public P getParams() {
        return (P) params;
    }

    void setParams(P params) {
        this.params = params;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public boolean isMain() {
        return isMain;
    }

    @Override
    public void next(String tag, Object param) {
        // Each node may advance the flow once; a second next call of any overload throws.
        if (isCallNext) throw new IllegalStateException("already call next()");
        isCallNext = true;
        flowProcess.next(tag, param);
    }

    @Override
    public void next(T param) {
        next(null, param);
    }

    @Override
    public void next() {
        next((T) null);
    }

    @Override
    public void close() {
        flowProcess.close();
    }

    @Override
    public void remove(String tag) {
        flowProcess.remove(tag);
    }
}
