// Stand-in for the cloud database's named child: its key and its node.
package dbnode;

public final class KeyedNode {
    public final Key key;
    public final Node node;

    public KeyedNode(String name, Object value) {
        this.key = new Key(name);
        this.node = new Node(value);
    }

    public static final class Key {
        public final String name;

        Key(String name) {
            this.name = name;
        }
    }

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
