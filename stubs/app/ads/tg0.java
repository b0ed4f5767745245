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

final class bl0 extends Parts { bl0(Object... v) { super(v); } }
final class eh extends Parts { eh(Object... v) { super(v); } }
final class jt extends Parts { jt(Object... v) { super(v); } }
final class yf1 extends Parts { yf1(Object... v) { super(v); } }
final class b40 extends Parts { b40(Object... v) { super(v); } }
final class i40 extends Parts { i40(Object... v) { super(v); } }
final class m40 extends Parts { m40(Object... v) { super(v); } }
final class vm0 extends Parts { vm0(Object... v) { super(v); } }
final class s60 extends Parts { s60(Object... v) { super(v); } }
final class v40 extends Parts { v40(Object... v) { super(v); } }
final class o40 extends Parts { o40(Object... v) { super(v); } }
final class v60 extends Parts { v60(Object... v) { super(v); } }
final class mm0 extends Parts { mm0(Object... v) { super(v); } }
final class zb0 extends Parts { zb0(Object... v) { super(v); } }
final class z60 extends Parts { z60(Object... v) { super(v); } }
final class av extends Parts { av(Object... v) { super(v); } }
final class ma0 extends Parts { ma0(Object... v) { super(v); } }
final class en0 extends Parts { en0(Object... v) { super(v); } }
final class h30 extends Parts { h30(Object... v) { super(v); } }
final class uw extends Parts { uw(Object... v) { super(v); } }
final class au extends Parts { au(Object... v) { super(v); } }
final class tw extends Parts { tw(Object... v) { super(v); } }
final class wv extends Parts { wv(Object... v) { super(v); } }
final class m8_2 extends Parts { m8_2(Object... v) { super(v); } }
final class np extends Parts { np(Object... v) { super(v); } }
final class op extends Parts { op(Object... v) { super(v); } }
final class mp extends Parts { mp(Object... v) { super(v); } }
final class lp extends Parts { lp(Object... v) { super(v); } }
final class aq0 extends Parts { aq0(Object... v) { super(v); } }
final class ip extends Parts { ip(Object... v) { super(v); } }
final class oa0 extends Parts { oa0(Object... v) { super(v); } }
final class u50 extends Parts { u50(Object... v) { super(v); } }
final class y50 extends Parts { y50(Object... v) { super(v); } }
final class ku extends Parts { ku(Object... v) { super(v); } }
final class hw extends Parts { hw(Object... v) { super(v); } }
final class w50 extends Parts { w50(Object... v) { super(v); } }
final class co extends Parts { co(Object... v) { super(v); } }
final class oo extends Parts { oo(Object... v) { super(v); } }
final class mq extends Parts { mq(Object... v) { super(v); } }
final class gk0 extends Parts { gk0(Object... v) { super(v); } }
final class fh extends Parts { fh(Object... v) { super(v); } }
final class fn0 extends Parts { fn0(Object... v) { super(v); } }
final class x30 extends Parts { x30(Object... v) { super(v); } }
final class ig extends Parts { ig(Object... v) { super(v); } }
final class ac0 extends Parts { ac0(Object... v) { super(v); } }
final class y30 extends Parts { y30(Object... v) { super(v); } }
final class jg extends Parts { jg(Object... v) { super(v); } }
final class js extends Parts { js(Object... v) { super(v); } }
final class fv extends Parts { fv(Object... v) { super(v); } }
final class e70 extends Parts { e70(Object... v) { super(v); } }
final class jn extends Parts { jn(Object... v) { super(v); } }
final class vh extends Parts { vh(Object... v) { super(v); } }
final class e50 extends Parts { e50(Object... v) { super(v); } }
final class ix extends Parts { ix(Object... v) { super(v); } }
final class ng0 extends Parts { ng0(Object... v) { super(v); } }
final class eq extends Parts { eq(Object... v) { super(v); } }
final class fq extends Parts { fq(Object... v) { super(v); } }
final class zt extends Parts { zt(Object... v) { super(v); } }
final class ex extends Parts { ex(Object... v) { super(v); } }
final class cq extends Parts { cq(Object... v) { super(v); } }
final class sq extends Parts { sq(Object... v) { super(v); } }
class hp extends Parts { hp(Object... v) { super(v); } }
final class kp extends hp { kp(Object... v) { super(v); } }
class os extends Parts { os(Object... v) { super(v); } }
final class ns<T> extends os { ns(Object... v) { super(v); } }
final class sx<T> extends Parts { sx(Object... v) { super(v); } }
final class wr0<T> extends Parts { wr0(Object... v) { super(v); } }
final class hq0<T> extends Parts { hq0(Object... v) { super(v); } }
final class ct<T> extends Parts { ct(Object... v) { super(v); } }
final class wg0<T> extends Parts { wg0(Object... v) { super(v); } }
final class ve0<T> extends Parts implements tg0 { ve0(Object... v) { super(v); } }
final class ke0 extends Parts implements tg0 { ke0(Object... v) { super(v); } }
final class td0 extends Parts implements tg0 { td0(Object... v) { super(v); } }
final class pd0 extends Parts implements tg0 { pd0(Object... v) { super(v); } }
final class vf0 extends Parts implements tg0 { vf0(Object... v) { super(v); } }
final class be0 extends Parts implements tg0 { be0(Object... v) { super(v); } }
final class ne0 extends Parts implements tg0 { ne0(Object... v) { super(v); } }
final class yd0 extends Parts implements tg0 { yd0(Object... v) { super(v); } }
final class bg0 extends Parts implements tg0 { bg0(Object... v) { super(v); } }
final class xf0 extends Parts implements tg0 { xf0(Object... v) { super(v); } }
final class mg0 extends Parts implements tg0 { mg0(Object... v) { super(v); } }
final class de0 extends Parts implements tg0 { de0(Object... v) { super(v); } }
final class rd0 extends Parts implements tg0 { rd0(Object... v) { super(v); } }
final class lg0 extends Parts implements tg0 { lg0(Object... v) { super(v); } }
final class zg0 extends Parts implements tg0 { zg0(Object... v) { super(v); } }
final class jf0 extends Parts implements tg0 { jf0(Object... v) { super(v); } }
final class df0 extends Parts implements tg0 { df0(Object... v) { super(v); } }
final class mf0 extends Parts implements tg0 { mf0(Object... v) { super(v); } }
final class he0 extends Parts implements tg0 { he0(Object... v) { super(v); } }
final class dg0 extends Parts implements tg0 { dg0(Object... v) { super(v); } }
final class rg0 extends Parts implements tg0 { rg0(Object... v) { super(v); } }
final class se0 extends Parts implements tg0 { se0(Object... v) { super(v); } }
final class cg0 extends Parts implements tg0 { cg0(Object... v) { super(v); } }
final class we0 extends Parts implements tg0 { we0(Object... v) { super(v); } }
