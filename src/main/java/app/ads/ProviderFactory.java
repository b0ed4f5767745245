/*
 * Builds one value per get() call from the source's value, with the kind of value picked by a mode
 * fixed at construction; the static factories fix modes 2, 3 and 4, while modes 0 and 1 come only
 * through the constructor.
 */
package app.ads;

import android.content.Context;

import java.util.Set;

public final class ProviderFactory implements y41 {
    public final int mode;
    public final f51 source;

    public ProviderFactory(f51 source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    public static ProviderFactory ofPackage(f51 source) {
        // With mode 3, get() returns the source Context's package name instead of building a new
        // object.
        return new ProviderFactory(source, 3);
    }

    public static ProviderFactory ofDefault() {
        return new ProviderFactory(a6.v.F, 4);
    }

    public static ProviderFactory ofSet(d51 source) {
        return new ProviderFactory(source, 2);
    }

    // The mode selects what is built from the source's value
    @Override
    public final Object get() {
        switch (mode) {
            case 0: {
                Context ctx = (Context) source.get();
                return new s4.v(ctx);
            }
            case 1: {
                jg module = (jg) source.get();
                return new js(module);
            }
            case 2: return new fv((Set) source.get());
            case 3: {
                Context ctx = (Context) source.get();
                String pkg = ctx.getPackageName();
                a1.j_2.o(pkg);
                return pkg;
            }
            // Any mode outside 0 to 3 lands here, including the 4 set by ofDefault, so the
            // source's value must be a vr0.
            default: return new jf0((vr0) source.get());
        }
    }
}
