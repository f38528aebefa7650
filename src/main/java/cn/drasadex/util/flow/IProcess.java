package cn.drasadex.util.flow;

/**
 * One step of a FlowProcess. It reads node.getParams() and hands its result on with one of the
 * node's next calls, or ends the flow with node.close().
 */
@FunctionalInterface
public interface IProcess<P, T> {
    void process(INode<P, T> node);
}
