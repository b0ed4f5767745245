// Stand-in for the cloud database's snapshot: the node's value, its children in order and its reference.
package clouddb;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import dbmapper.ClassMapper;
import dbnode.KeyedNode;

public final class DbSnapshot {
    public final DbReference reference;
    final Object value;
    public final List<KeyedNode> children = new ArrayList<>();

    DbSnapshot(DbReference reference, Object value) {
        this.reference = reference;
        this.value = value;
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new KeyedNode((String) entry.getKey(), entry.getValue()));
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                children.add(new KeyedNode(String.valueOf(i), list.get(i)));
            }
        }
    }

    public <T> T getValue(Class<T> type) {
        return ClassMapper.convert(value, type);
    }
}
