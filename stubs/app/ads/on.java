// Stand-in for the ad SDK's app-level component (and the modules an ad loader is built with):
// on builds its own parts from a Context; the modules keep what they are given.
package app.ads;

import android.content.Context;
import android.os.Bundle;

import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

final class on {
    // The app's version info and its Context.
    static final class Env {
        final vh a;
        final Context b;

        Env(vh a, Context b) {
            this.a = a;
            this.b = b;
        }
    }

    final Env b;
    final f51<Context> f;
    final f51<fh> O;
    final jn g;
    final fr e0;
    final f51<k5.a_2> p;
    final f51<ScheduledExecutorService> l;
    final f51<Executor> n;
    final f51<String> v_2;
    final f51<ve0<yg0>> S;
    final f51<tg0> T;
    final f51<vr0> R;
    final f51<x30> r;
    final f51<ig> B;
    final f51<gk0> U;
    final f51<y30> C;
    final f51<fn0> I;
    final f51<ac0> t;
    // Parts read only by other parts: they hand back the Context.
    final f51<Context> w, m, Q, E, F, o, V, q, J, G, X, Y, Z, A;

    on(Context c) {
        b = new Env(new vh(c.getPackageName()), c);
        f = w = m = Q = E = F = o = V = q = J = G = X = Y = Z = A = b51.b(c);
        O = b51.b(new fh(c));
        g = new jn(c);
        e0 = new fr(c);
        p = b51.b(new k5.a_2(c));
        l = b51.b(new ScheduledThreadPoolExecutor(0));
        n = b51.b(c.getMainExecutor());
        v_2 = b51.b(c.getPackageName());
        S = b51.b(new ve0<>(c));
        T = b51.b(new ve0<>(c));
        R = b51.b(new vr0(c));
        r = b51.b(new x30(c));
        B = b51.b(new ig(c));
        U = b51.b(new gk0(c));
        C = b51.b(new y30(c));
        I = b51.b(new fn0(c));
        t = b51.b(new ac0(c));
    }
}

// Request module: the request info and its extras.
final class nu {
    final sk0 b;
    final Bundle c;

    nu(sk0 b, Bundle c) {
        this.b = b;
        this.c = c;
    }
}

// Request info: the ad unit it is for.
final class sk0 {
    final String a;

    sk0(String a) {
        this.a = a;
    }
}

// Request config: its listeners and its status part.
final class ax {
    final HashSet l = new HashSet();
    final lj0 m = new lj0();
}

final class lj0 {
}

final class av0 {
}

final class rk0 {
}

final class rj0 {
}

final class bj0 {
}
