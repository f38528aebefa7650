package cn.drasadex.util.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import cn.drasadex.util.Platform;
import cn.drasadex.util.ThreadUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Both executors queue the steps, and the test runs them in order, as the executors would later.
 */
@RunWith(RobolectricTestRunner.class)
public class FlowProcessTest {
    private final List<Runnable> queue = new ArrayList<>();

    @Before
    public void setUp() {
        FlowProcess.setMainExecutor(queue::add);
        FlowProcess.setIOExecutor(queue::add);
    }

    @After
    public void tearDown() {
        FlowProcess.setMainExecutor(Platform.getMainExecutor());
        FlowProcess.setIOExecutor(ThreadUtils.getCPUPool());
    }

    @Test
    public void stepAddedAfterRemovingTheLastStepRuns() {
        List<String> ran = new ArrayList<>();
        IFlow<String> flow = FlowProcess.create("a");
        flow.<String>io("first", node -> {
            ran.add("first");
            node.next(node.getParams());
        });
        flow.<String>io("last", node -> ran.add("last"));
        flow.remove("last");
        flow.<String>io(node -> ran.add("added"));
        flow.start();
        runQueue();
        assertEquals(Arrays.asList("first", "added"), ran);
    }

    @Test
    public void nextPastTheEndLeavesTheFlowUnlocked() throws Exception {
        IFlow<String> flow = FlowProcess.create("a");
        flow.<String>io(node -> node.next("b"));
        flow.start();
        assertThrows(IllegalStateException.class, this::runQueue);
        assertClosesFromAnotherThread(flow);

        IFlow<String> empty = FlowProcess.create("a");
        assertThrows(IllegalStateException.class, empty::start);
        assertClosesFromAnotherThread(empty);
    }

    private void runQueue() {
        while (!queue.isEmpty()) queue.remove(0).run();
    }

    private static void assertClosesFromAnotherThread(IFlow<?> flow) throws InterruptedException {
        Thread closer = new Thread(flow::close);
        closer.setDaemon(true);
        closer.start();
        closer.join(5000);
        assertFalse("close() blocks on a lock that was never released", closer.isAlive());
    }
}
