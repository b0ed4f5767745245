// Stand-ins for the ad SDK's provider, map, set and list helpers; the parts they build keep their
// inputs in order (see Parts).
package app.ads;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;


// Caching provider: the first value of the wrapped provider is kept.
final class z41 implements f51, u41 {
    private f51 p;
    private Object o;

    private z41(f51 p) {
        this.p = p;
    }

    static f51 a(f51 p) {
        return new z41(p);
    }

    static u41 b(f51 p) {
        return new z41(p);
    }

    public synchronized Object get() {
        if (p != null) {
            o = p.get();
            p = null;
        }
        return o;
    }
}

// Instance provider: hands back its instance.
final class b51<T> implements f51<T> {
    final T a;

    private b51(T a) {
        this.a = a;
    }

    static <T> b51<T> b(T a) {
        a1.j_2.o(a);
        return new b51<>(a);
    }

    static <T> b51<T> a(T a) {
        return new b51<>(a);
    }

    public T get() {
        return a;
    }
}

// Map builder and the map it builds.
final class c51<K, V> {
    private final Map<K, V> m;

    c51(int n) {
        m = new LinkedHashMap<>(n);
    }

    void a(K k, V v) {
        m.put(k, v);
    }

    a51 b() {
        return new a51(Collections.unmodifiableMap(m));
    }
}

final class a51 {
    static int b;
    final Map m;

    a51(Map m) {
        this.m = m;
    }
}

// Set provider: the values of the single providers, then the contents of the collection providers.
final class d51<T> implements f51<Set<T>> {
    static int c;
    final List<f51> a, b;

    d51(List a, List b) {
        this.a = a;
        this.b = b;
    }

    public Set<T> get() {
        Set s = new LinkedHashSet();
        for (f51 p : a) s.add(p.get());
        for (f51 p : b) s.addAll((Collection) p.get());
        return Collections.unmodifiableSet(s);
    }
}

enum nm0 { SIGNALS, RENDERER }

// Immutable list (v holds the items in order) and its builder.
final class sp0 extends Parts {
    static int p;

    sp0(Object... v) {
        super(v);
    }

    static sp0 C(Object a, Object b, Object c, Object d, Object e, Object f, tg0... rest) {
        List l = new ArrayList(List.of(a, b, c, d, e, f));
        Collections.addAll(l, rest);
        return new sp0(l.toArray());
    }

    static vp0 I(int n) {
        return new vp0();
    }
}

final class vp0 {
    private final ArrayList a = new ArrayList();

    void p(Object o) {
        a.add(o);
    }

    void C(Collection c) {
        a.addAll(c);
    }

    sp0 D() {
        return new sp0(a.toArray());
    }
}
