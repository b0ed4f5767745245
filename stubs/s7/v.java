// Stand-in for Firebase's component container: hands back the set registered for a type (empty if none).
package s7;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class v {
    final Map<Class<?>, Set<?>> sets;

    public v(Map<Class<?>, Set<?>> sets) {
        this.sets = sets;
    }

    public Set d(Class<?> type) {
        Set<?> set = sets.get(type);
        return set == null ? Collections.emptySet() : set;
    }
}
