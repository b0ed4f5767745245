// Stand-in for Firebase's DataSnapshot: the node's value, its children in order and its reference.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;
import com.google.firebase.database.snapshot.NamedNode;

public final class DataSnapshot {
    public final DatabaseReference reference;
    final Object value;
    public final List<NamedNode> children = new ArrayList<>();

    DataSnapshot(DatabaseReference reference, Object value) {
        this.reference = reference;
        this.value = value;
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new NamedNode((String) entry.getKey(), entry.getValue()));
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                children.add(new NamedNode(String.valueOf(i), list.get(i)));
            }
        }
    }

    /**
     * A failed conversion throws IllegalArgumentException here, where the real getValue throws
     * DatabaseException.
     */
    public <T> T getValue(Class<T> type) {
        return CustomClassMapper.convertToCustomClass(value, type);
    }
}
