// Stand-in for the ad SDK's generated parts made without a factory: each keeps what it is built from.
package app.ads;

// A signal source of the signal stage.
interface tg0 {
}

// Type arguments only.
interface cv {
}

interface pm0 {
}

interface jw {
}

interface xw {
}

interface xv {
}

interface kv {
}

interface vh1 {
}

interface vq {
}

interface yg0 {
}

final class bl0 extends Held { bl0(Object... v) { super(v); } }
final class eh extends Held { eh(Object... v) { super(v); } }
final class jt extends Held { jt(Object... v) { super(v); } }
final class yf1 extends Held { yf1(Object... v) { super(v); } }
final class b40 extends Held { b40(Object... v) { super(v); } }
final class i40 extends Held { i40(Object... v) { super(v); } }
final class m40 extends Held { m40(Object... v) { super(v); } }
final class vm0 extends Held { vm0(Object... v) { super(v); } }
final class s60 extends Held { s60(Object... v) { super(v); } }
final class v40 extends Held { v40(Object... v) { super(v); } }
final class o40 extends Held { o40(Object... v) { super(v); } }
final class v60 extends Held { v60(Object... v) { super(v); } }
final class mm0 extends Held { mm0(Object... v) { super(v); } }
final class zb0 extends Held { zb0(Object... v) { super(v); } }
final class z60 extends Held { z60(Object... v) { super(v); } }
final class av extends Held { av(Object... v) { super(v); } }
final class ma0 extends Held { ma0(Object... v) { super(v); } }
final class en0 extends Held { en0(Object... v) { super(v); } }
final class h30 extends Held { h30(Object... v) { super(v); } }
final class uw extends Held { uw(Object... v) { super(v); } }
final class au extends Held { au(Object... v) { super(v); } }
final class tw extends Held { tw(Object... v) { super(v); } }
final class wv extends Held { wv(Object... v) { super(v); } }
final class m8_2 extends Held { m8_2(Object... v) { super(v); } }
final class np extends Held { np(Object... v) { super(v); } }
final class op extends Held { op(Object... v) { super(v); } }
final class mp extends Held { mp(Object... v) { super(v); } }
final class lp extends Held { lp(Object... v) { super(v); } }
final class aq0 extends Held { aq0(Object... v) { super(v); } }
final class ip extends Held { ip(Object... v) { super(v); } }
final class oa0 extends Held { oa0(Object... v) { super(v); } }
final class u50 extends Held { u50(Object... v) { super(v); } }
final class y50 extends Held { y50(Object... v) { super(v); } }
final class ku extends Held { ku(Object... v) { super(v); } }
final class hw extends Held { hw(Object... v) { super(v); } }
final class w50 extends Held { w50(Object... v) { super(v); } }
final class co extends Held { co(Object... v) { super(v); } }
final class oo extends Held { oo(Object... v) { super(v); } }
final class mq extends Held { mq(Object... v) { super(v); } }
final class gk0 extends Held { gk0(Object... v) { super(v); } }
final class fh extends Held { fh(Object... v) { super(v); } }
final class fn0 extends Held { fn0(Object... v) { super(v); } }
final class x30 extends Held { x30(Object... v) { super(v); } }
final class ig extends Held { ig(Object... v) { super(v); } }
final class ac0 extends Held { ac0(Object... v) { super(v); } }
final class y30 extends Held { y30(Object... v) { super(v); } }
final class jg extends Held { jg(Object... v) { super(v); } }
final class js extends Held { js(Object... v) { super(v); } }
final class fv extends Held { fv(Object... v) { super(v); } }
final class e70 extends Held { e70(Object... v) { super(v); } }
final class jn extends Held { jn(Object... v) { super(v); } }
final class vh extends Held { vh(Object... v) { super(v); } }
final class e50 extends Held { e50(Object... v) { super(v); } }
final class ix extends Held { ix(Object... v) { super(v); } }
final class ng0 extends Held { ng0(Object... v) { super(v); } }
final class eq extends Held { eq(Object... v) { super(v); } }
final class fq extends Held { fq(Object... v) { super(v); } }
final class zt extends Held { zt(Object... v) { super(v); } }
final class ex extends Held { ex(Object... v) { super(v); } }
final class cq extends Held { cq(Object... v) { super(v); } }
final class sq extends Held { sq(Object... v) { super(v); } }
class hp extends Held { hp(Object... v) { super(v); } }
final class kp extends hp { kp(Object... v) { super(v); } }
class os extends Held { os(Object... v) { super(v); } }
final class ns<T> extends os { ns(Object... v) { super(v); } }
final class sx<T> extends Held { sx(Object... v) { super(v); } }
final class wr0<T> extends Held { wr0(Object... v) { super(v); } }
final class hq0<T> extends Held { hq0(Object... v) { super(v); } }
final class ct<T> extends Held { ct(Object... v) { super(v); } }
final class wg0<T> extends Held { wg0(Object... v) { super(v); } }
final class ve0<T> extends Held implements tg0 { ve0(Object... v) { super(v); } }
final class ke0 extends Held implements tg0 { ke0(Object... v) { super(v); } }
final class td0 extends Held implements tg0 { td0(Object... v) { super(v); } }
final class pd0 extends Held implements tg0 { pd0(Object... v) { super(v); } }
final class vf0 extends Held implements tg0 { vf0(Object... v) { super(v); } }
final class be0 extends Held implements tg0 { be0(Object... v) { super(v); } }
final class ne0 extends Held implements tg0 { ne0(Object... v) { super(v); } }
final class yd0 extends Held implements tg0 { yd0(Object... v) { super(v); } }
final class bg0 extends Held implements tg0 { bg0(Object... v) { super(v); } }
final class xf0 extends Held implements tg0 { xf0(Object... v) { super(v); } }
final class mg0 extends Held implements tg0 { mg0(Object... v) { super(v); } }
final class de0 extends Held implements tg0 { de0(Object... v) { super(v); } }
final class rd0 extends Held implements tg0 { rd0(Object... v) { super(v); } }
final class lg0 extends Held implements tg0 { lg0(Object... v) { super(v); } }
final class zg0 extends Held implements tg0 { zg0(Object... v) { super(v); } }
final class jf0 extends Held implements tg0 { jf0(Object... v) { super(v); } }
final class df0 extends Held implements tg0 { df0(Object... v) { super(v); } }
final class mf0 extends Held implements tg0 { mf0(Object... v) { super(v); } }
final class he0 extends Held implements tg0 { he0(Object... v) { super(v); } }
final class dg0 extends Held implements tg0 { dg0(Object... v) { super(v); } }
final class rg0 extends Held implements tg0 { rg0(Object... v) { super(v); } }
final class se0 extends Held implements tg0 { se0(Object... v) { super(v); } }
final class cg0 extends Held implements tg0 { cg0(Object... v) { super(v); } }
final class we0 extends Held implements tg0 { we0(Object... v) { super(v); } }
