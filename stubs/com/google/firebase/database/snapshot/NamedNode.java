// Stand-in for Firebase's NamedNode: a child's key (ChildKey) and its node (Node).
package com.google.firebase.database.snapshot;

public final class NamedNode {
    final ChildKey name;
    final Node node;

    public NamedNode(String name, Object value) {
        this.name = new ChildKey(name);
        this.node = new Node(value);
    }

    public ChildKey getName() {
        return name;
    }

    public Node getNode() {
        return node;
    }

    public static final class ChildKey {
        final String key;

        ChildKey(String key) {
            this.key = key;
        }

        public String asString() {
            return key;
        }
    }

    /**
     * A plain value holder; the real Node is an interface.
     */
    public static final class Node {
        final Object value;

        Node(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
