// Stand-in for the cloud database's indexed node: wraps a node.
package dbnode;

public final class IndexNode {
    public final KeyedNode.Node node;

    IndexNode(KeyedNode.Node node) {
        this.node = node;
    }

    public static IndexNode from(KeyedNode.Node node) {
        return new IndexNode(node);
    }
}
