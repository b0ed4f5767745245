// Stand-in for Firebase's IndexedNode: wraps a node.
package com.google.firebase.database.snapshot;

/**
 * Keeps no child index, unlike the real class.
 */
public final class IndexedNode {
    final NamedNode.Node node;

    IndexedNode(NamedNode.Node node) {
        this.node = node;
    }

    public static IndexedNode from(NamedNode.Node node) {
        return new IndexedNode(node);
    }

    public NamedNode.Node getNode() {
        return node;
    }
}
