// Stand-in for the ad SDK's ad loader component base and the generated factories its app-open
// loader is wired from: each part keeps what it is built from; a provider gives a part of the
// type its reader expects, built from those inputs.
package app.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Imitates the ad loader component base and the generated factories its app-open loader is wired
 * from. Each part class here only keeps its constructor arguments through Parts. Most providers
 * build a new part from their inputs on every get() and never cache one. A few providers return
 * other values instead: rt.b and xo read the package info and application info from Android, hz
 * and ru pass on a context, and dn and et.a return a one-element set.
 */
abstract class oq {
    abstract ct<vq> a();

    abstract av b();

    abstract sk0 c();

    abstract lj0 d();

    abstract co e(oo config, mq module);
}

// Providers that give a new part built from their inputs.
final class mt {
    static f51 a(Object... v) { return () -> new bl0(v); }
    static f51 b(Object p, f51 info) { return () -> new jt(p, info.get()); }
    static f51 c(Object... v) { return () -> new sx(v); }
}
final class nt {
    static f51 a(Object... v) { return () -> new i40(v); }
    static f51 d(Object... v) { return () -> new sx(v); }
}
final class rt {
    static f51 a(Object... v) { return () -> new m40(v); }
    // The real package info of the context's package.
    static f51 b(f51<Context> context, f51<ApplicationInfo> info) {
        return () -> {
            try {
                return context.get().getPackageManager().getPackageInfo(info.get().packageName, 0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        };
    }
}
final class kt {
    static f51 a(Object... v) { return () -> new mm0(v); }
    static f51 b(Object... v) { return () -> new eh(v); }
}
final class pt {
    static f51 a(Object... v) { return () -> new sx(v); }
    static f51 b(Object... v) { return () -> new wr0(v); }
}
final class ot {
    static f51 a(Object... v) { return () -> new sx(v); }
    static f51 d(Object... v) { return () -> new sx(v); }
}
final class z30 { static f51 a(Object... v) { return () -> new yf1(v); } }
final class dn { static f51 a(Object h) { return () -> Collections.singleton(new sx(h)); } }
final class ru { static f51 a(Object lifecycle, f51 context) { return context::get; } }
final class t40 { static f51 a(Object... v) { return () -> new zb0(v); } }
final class jq { static f51 a(Object... v) { return () -> new z60(v); } }
final class ut { static f51 a(Object... v) { return () -> new sx(v); } }
final class dn0 { static f51 a(Object... v) { return () -> new en0(v); } }
final class s30 { static f51 a(Object... v) { return () -> new h30(v); } }
final class at { static f51 a(Object... v) { return () -> new sx(v); } }
final class cu { static f51 a(Object... v) { return () -> new au(v); } }
final class cn { static f51 a(Object... v) { return () -> new sx(v); } }
final class ht { static f51 b(Object... v) { return () -> new sx(v); } }
final class zr { static f51 a(Object... v) { return () -> new wv(v); } }
final class fr extends Parts {
    fr(Object... v) { super(v); }
    static f51 a(Object... v) { return () -> new sx(v); }
}
final class or extends Parts implements f51<o40> {
    or(Object... v) { super(v); }
    public o40 get() { return new o40(parts); }
}
final class tt extends Parts implements f51<av> {
    tt(Object... v) { super(v); }
    static tt b(Object... v) { return new tt(v); }
    static f51 a(Object... v) { return () -> new sx(v); }
    public av get() { return new av(parts); }
}
final class gu extends Parts implements f51<ma0> {
    gu(Object... v) { super(v); }
    public ma0 get() { return new ma0(parts); }
}
final class rs extends Parts implements f51<ns<vq>> {
    rs(Object... v) { super(v); }
    public ns<vq> get() { return new ns<>(parts); }
}
final class n60 extends Parts implements f51<l50> {
    n60(Object... v) { super(v); }
    static n60 a(Object... v) { return new n60(v); }
    public l50 get() { return new l50(parts); }
}
// The context of the settings' context provider.
final class hz extends Parts implements f51<Context> {
    hz(Object... v) { super(v); }
    static hz a(Object... v) { return new hz(v); }
    public Context get() { return (Context) ((f51) parts[1]).get(); }
}
final class xo extends Parts implements f51<ApplicationInfo> {
    xo(Object... v) { super(v); }
    static xo a(f51<Context> c) { return new xo(c); }
    static ApplicationInfo b(Context c) { return c.getApplicationInfo(); }
    public ApplicationInfo get() { return b(((f51<Context>) parts[0]).get()); }
}

// Parts with providers of a second kind.
final class fu extends Parts {
    fu(Object... v) { super(v); }
    static fu b(Object... v) { return new fu(v); }
    static f51 a(Object... v) { return () -> new vm0(v); }
}
final class vu extends Parts {
    vu(Object... v) { super(v); }
    static vu a(Object... v) { return new vu(v); }
    static vu b(Object... v) { return new vu(v); }
    static f51 c(Object... v) { return () -> new sx(v); }
    static f51 d(Object... v) { return () -> new wr0(v); }
}
final class l40 extends Parts {
    l40(Object... v) { super(v); }
    static l40 b(Object... v) { return new l40(v); }
    static f51 a(Object... v) { return () -> new sx(v); }
}
final class lt extends Parts {
    lt(Object... v) { super(v); }
    static lt a(Object... v) { return new lt(v); }
    static lt b(Object... v) { return new lt(v); }
    static f51 d(Object... v) { return () -> new sx(v); }
}
final class zs extends Parts {
    zs(Object... v) { super(v); }
    static zs b(Object... v) { return new zs(v); }
    static zs c(Object... v) { return new zs(v); }
    static f51 a(Object... v) { return () -> new v40(v); }
}
final class iv extends Parts {
    iv(Object... v) { super(v); }
    static iv a(Object... v) { return new iv(v); }
    static f51 c(Object... v) { return () -> new s60(v); }
}
final class xs extends Parts {
    xs(Object... v) { super(v); }
    static xs a() { return new xs(); }
    static f51 d(Object... v) { return () -> new tw(v); }
}
final class t10 extends Parts {
    t10(Object... v) { super(v); }
    static t10 b(Object... v) { return new t10(v); }
    static f51 a(Object... v) { return () -> new b40(v); }
}
final class in extends Parts {
    in(Object... v) { super(v); }
    static in b(Object... v) { return new in(v); }
    static in c(List sources) { return new in(sources); }
    static f51 a(Object... v) { return () -> new v60(v); }
}
final class yw extends Parts {
    yw(Object... v) { super(v); }
    static yw a(Object... v) { return new yw(v); }
    static f51 b(Object... v) { return () -> new uw(v); }
}
final class jp extends Parts {
    jp(Object... v) { super(v); }
    static jp b(Object... v) { return new jp(v); }
    static f51 a(Object... v) { return () -> new kp(v); }
}
final class b20 extends Parts {
    b20(Object... v) { super(v); }
    static f51 a(Object... v) { return () -> new sx(v); }
}
final class k40 extends Parts {
    k40(Object... v) { super(v); }
    static f51 a(Object... v) { return () -> new sx(v); }
}

// Parts made by a factory of their own class.
final class tu extends Parts {
    tu(Object... v) { super(v); }
    static tu b(Object... v) { return new tu(v); }
    static tu c(Object... v) { return new tu(v); }
    // The ad unit of the request info the unit info was built from.
    static String a(jt info) { return ((nu) ((ro) ((eh) info.parts[1]).parts[2]).parts[0]).b.a; }
}
final class ro extends Parts {
    ro(Object... v) { super(v); }
    static ro b(Object... v) { return new ro(v); }
    static ro d(Object... v) { return new ro(v); }
    static sk0 c(nu n) { return n.b; }
}
final class bu extends Parts {
    bu(Object... v) { super(v); }
    static bu b(Object... v) { return new bu(v); }
    static s4.r0 a(fh flags) { return new s4.r0(flags); }
}
final class vt extends Parts implements tg0 {
    vt(Object... v) { super(v); }
    static vt a(Object... v) { return new vt(v); }
    static vt b(Object... v) { return new vt(v); }
}
final class an extends Parts {
    an(Object... v) { super(v); }
    static an a(Object... v) { return new an(v); }
}
final class qu extends Parts {
    qu(Object... v) { super(v); }
    static qu a(Object... v) { return new qu(v); }
    static qu b(Object... v) { return new qu(v); }
}
final class su extends Parts {
    su(Object... v) { super(v); }
    static su a(Object... v) { return new su(v); }
    static su b(Object... v) { return new su(v); }
}
final class l50 extends Parts {
    l50(Object... v) { super(v); }
    static l50 a(Object... v) { return new l50(v); }
    static l50 b(Object... v) { return new l50(v); }
}
final class h40 extends Parts {
    h40(Object... v) { super(v); }
    static h40 a(Object... v) { return new h40(v); }
    static h40 b(Object... v) { return new h40(v); }
}
final class ym extends Parts {
    ym(Object... v) { super(v); }
    static ym c(Object... v) { return new ym(v); }
    static Context a(on.Env env) { return env.b; }
}
final class dw extends Parts { dw(Object... v) { super(v); } static dw a(Object... v) { return new dw(v); } }
final class iz extends Parts { iz(Object... v) { super(v); } static iz a(Object... v) { return new iz(v); } }
final class gq extends Parts { gq(Object... v) { super(v); } static gq a(Object... v) { return new gq(v); } }
final class qo extends Parts { qo(Object... v) { super(v); } static qo a(Object... v) { return new qo(v); } }
final class uv extends Parts { uv(Object... v) { super(v); } static uv a(Object... v) { return new uv(v); } }
final class wr extends Parts { wr(Object... v) { super(v); } static wr a(Object... v) { return new wr(v); } }
final class ae0 extends Parts { ae0(Object... v) { super(v); } static ae0 a(Object... v) { return new ae0(v); } }
final class jz extends Parts { jz(Object... v) { super(v); } static jz a(Object... v) { return new jz(v); } }
final class ny extends Parts { ny(Object... v) { super(v); } static ny a(Object... v) { return new ny(v); } }
final class wt extends Parts { wt(Object... v) { super(v); } static wt a(Object... v) { return new wt(v); } }
final class jg0 extends Parts { jg0(Object... v) { super(v); } static jg0 a(Object... v) { return new jg0(v); } }
final class r00 extends Parts { r00(Object... v) { super(v); } static r00 a(Object... v) { return new r00(v); } }
final class oy extends Parts { oy(Object... v) { super(v); } static oy a(Object... v) { return new oy(v); } }
final class mu extends Parts { mu(Object... v) { super(v); } static mu a(Object... v) { return new mu(v); } }
final class l00 extends Parts { l00(Object... v) { super(v); } static l00 a(Object... v) { return new l00(v); } }
final class yo extends Parts { yo(Object... v) { super(v); } static yo a(Object... v) { return new yo(v); } }
final class cx extends Parts { cx(Object... v) { super(v); } static cx a(Object... v) { return new cx(v); } }
final class qr extends Parts { qr(Object... v) { super(v); } static qr a(Object... v) { return new qr(v); } }
final class ft extends Parts { ft(Object... v) { super(v); } static ft a(Object... v) { return new ft(v); } }
final class zm extends Parts { zm(Object... v) { super(v); } static zm a(Object... v) { return new zm(v); } }
final class gn extends Parts { gn(Object... v) { super(v); } static gn a(Object... v) { return new gn(v); } }
final class dx extends Parts { dx(Object... v) { super(v); } static dx a(Object... v) { return new dx(v); } }
final class bn extends Parts { bn(Object... v) { super(v); } static bn a(Object... v) { return new bn(v); } }
final class gp extends Parts { gp(Object... v) { super(v); } static gp a(Object... v) { return new gp(v); } }
final class hs extends Parts { hs(Object... v) { super(v); } static hs a(Object... v) { return new hs(v); } }
final class yt extends Parts { yt(Object... v) { super(v); } static yt a(Object... v) { return new yt(v); } }
final class so extends Parts { so(Object... v) { super(v); } static so c(Object... v) { return new so(v); } }
final class to extends Parts { to(Object... v) { super(v); } static to c(Object... v) { return new to(v); } }

// Statics.
final class xh { static final bi a = new bi(); }
final class bi { }
final class g0_2 { static ArrayList b() { return new ArrayList(); } }
final class uq {
    static final sq n = new sq();
    static final Object p = new Object();
}
final class m0_2 { static final Object p = new Object(); }
final class gt { static sx a(jt info) { return new sx(info); } }
final class qn {
    // Adds the provider to the singles and gives the set factory over singles and collections.
    static d51 b(List singles, Object p, List setSingles, List sets) {
        singles.add(p);
        return new d51<>(setSingles, sets);
    }
}
final class tp0 {
    static aq0 a(Object... v) { return new aq0(v); }
    static aq0 b(Object... v) { return new aq0(v); }
}
final class pa0 { static oa0 a(Object... v) { return new oa0(v); } }
final class et {
    static Collection a(v40 config, bi executor) { return Collections.singleton(new sx(config, executor)); }
    // The loader: what it is given, in order.
    static ct b(Object... v) { return new ct(v); }
}
