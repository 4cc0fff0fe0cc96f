/*
 * The types that MultiHandler.configure registers, each beside its encoder; only the registry
 * sees them here.
 */
package unnamed;

/**
 * Classes are declared in pairs: a class with no members, then a class holding a shared instance
 * in its static field a. Only the empty class's Class object can be of use, for example as the
 * type key passed to registerEncoder.
 */
final class ho1 {}
/**
 * The field a is set once when the class is initialised, so every use shares one instance. The JVM
 * runs that initialisation once, even across threads.
 */
final class md1 { static final md1 a = new md1(); }
final class ys1 {}
final class gj1 { static final gj1 a = new gj1(); }
final class ko1 {}
final class pd1 { static final pd1 a = new pd1(); }
final class vo1 {}
final class vd1 { static final vd1 a = new vd1(); }
final class qo1 {}
final class sd1 { static final sd1 a = new sd1(); }
final class to1 {}
final class yd1 { static final yd1 a = new yd1(); }
final class cm1 {}
final class bb1 { static final bb1 a = new bb1(); }
final class am1 {}
final class ya1 { static final ya1 a = new ya1(); }
/**
 * uc1 follows another singleton with no empty class between them, so the pairing breaks here.
 */
final class uc1 { static final uc1 a = new uc1(); }
final class ms1 {}
final class oi1 { static final oi1 a = new oi1(); }
final class yl1 {}
final class wa1 { static final wa1 a = new wa1(); }
final class vl1 {}
final class ua1 { static final ua1 a = new ua1(); }
final class qp1 {}
final class af1 { static final af1 a = new af1(); }
final class lu1 {}
final class ec1 { static final ec1 a = new ec1(); }
final class dn1 {}
final class mc1 { static final mc1 a = new mc1(); }
final class wm1 {}
final class bc1 { static final bc1 a = new bc1(); }
final class sp1 {}
final class cf1 { static final cf1 a = new cf1(); }
final class hs1 {}
final class gi1 { static final gi1 a = new gi1(); }
final class is1 {}
final class ji1 { static final ji1 a = new ji1(); }
final class fs1 {}
final class ei1 { static final ei1 a = new ei1(); }
final class ep1 {}
final class ke1 { static final ke1 a = new ke1(); }
final class ju1 {}
final class h91 { static final h91 a = new h91(); }
final class hp1 {}
final class me1 { static final me1 a = new me1(); }
final class mq1 {}
final class wf1 { static final wf1 a = new wf1(); }
final class tq1 {}
final class fg1 { static final fg1 a = new fg1(); }
final class rq1 {}
final class cg1 { static final cg1 a = new cg1(); }
final class pq1 {}
final class zf1 { static final zf1 a = new zf1(); }
final class dq0 {}
final class dh1 { static final dh1 a = new dh1(); }
final class nr1 {}
final class fh1 { static final fh1 a = new fh1(); }
final class rr1 {}
final class lh1 { static final lh1 a = new lh1(); }
final class pr1 {}
final class ih1 { static final ih1 a = new ih1(); }
final class cp1 {}
final class ie1 { static final ie1 a = new ie1(); }
final class tr1 {}
final class nh1 { static final nh1 a = new nh1(); }
final class vr1 {}
final class qh1 { static final qh1 a = new qh1(); }
final class xr1 {}
final class th1 { static final th1 a = new th1(); }
final class zr1 {}
final class vh1 { static final vh1 a = new vh1(); }
final class ds1 {}
final class yh1 { static final yh1 a = new yh1(); }
final class bs1 {}
final class bi1 { static final bi1 a = new bi1(); }
final class kr1 {}
final class sg1 { static final sg1 a = new sg1(); }
final class xn1 {}
final class gd1 { static final gd1 a = new gd1(); }
final class gr1 {}
final class yg1 { static final yg1 a = new yg1(); }
final class ym0 {}
final class vg1 { static final vg1 a = new vg1(); }
final class ir1 {}
final class bh1 { static final bh1 a = new bh1(); }
final class ks1 {}
final class li1 { static final li1 a = new li1(); }
final class kt1 {}
final class xj1 { static final xj1 a = new xj1(); }
final class vk1 {}
final class u91 { static final u91 a = new u91(); }
final class qk1 {}
final class q91 { static final q91 a = new q91(); }
final class ok1 {}
final class o91 { static final o91 a = new o91(); }
final class sk1 {}
final class s91 { static final s91 a = new s91(); }
final class al1 {}
final class aa1 { static final aa1 a = new aa1(); }
final class xk1 {}
final class x91 { static final x91 a = new x91(); }
final class cl1 {}
final class ca1 { static final ca1 a = new ca1(); }
final class fl1 {}
final class ea1 { static final ea1 a = new ea1(); }
final class hl1 {}
final class ga1 { static final ga1 a = new ga1(); }
final class kl1 {}
final class ia1 { static final ia1 a = new ia1(); }
final class ml1 {}
final class la1 { static final la1 a = new la1(); }
final class b61 {}
final class y81 { static final y81 a = new y81(); }
final class g61 {}
final class c91 { static final c91 a = new c91(); }
final class e61 {}
final class a91 { static final a91 a = new a91(); }
final class tn1 {}
final class bd1 { static final bd1 a = new bd1(); }
final class em1 {}
final class eb1 { static final eb1 a = new eb1(); }
final class q31 {}
final class m61 { static final m61 a = new m61(); }
final class o31 {}
final class o61 { static final o61 a = new o61(); }
final class sm1 {}
final class tb1 { static final tb1 a = new tb1(); }
final class u31 {}
final class q61 { static final q61 a = new q61(); }
final class t31 {}
final class s61 { static final s61 a = new s61(); }
final class j41 {}
final class i71 { static final i71 a = new i71(); }
final class h41 {}
final class k71 { static final k71 a = new k71(); }
final class a41 {}
final class u61 { static final u61 a = new u61(); }
final class x31 {}
final class w61 { static final w61 a = new w61(); }
final class e51 {}
final class v71 { static final v71 a = new v71(); }
final class c51 {}
final class x71 { static final x71 a = new x71(); }
final class j51 {}
final class d81 { static final d81 a = new d81(); }
final class i51 {}
final class f81 { static final f81 a = new f81(); }
final class y51 {}
final class s81 { static final s81 a = new s81(); }
final class v51 {}
final class v81 { static final v81 a = new v81(); }
final class n51 {}
final class i81 { static final i81 a = new i81(); }
final class l51 {}
final class k81 { static final k81 a = new k81(); }
final class s51 {}
final class n81 { static final n81 a = new n81(); }
final class p51 {}
final class p81 { static final p81 a = new p81(); }
final class zt1 {}
final class ui1 { static final ui1 a = new ui1(); }
final class mt1 {}
final class gb1 { static final gb1 a = new gb1(); }
final class ut1 {}
final class ge1 { static final ge1 a = new ge1(); }
final class st1 {}
final class ee1 { static final ee1 a = new ee1(); }
final class ot1 {}
final class gc1 { static final gc1 a = new gc1(); }
final class yt1 {}
final class si1 { static final si1 a = new si1(); }
final class wt1 {}
final class qi1 { static final qi1 a = new qi1(); }
final class bu1 {}
final class wi1 { static final wi1 a = new wi1(); }
final class qt1 {}
final class xc1 { static final xc1 a = new xc1(); }
final class hu1 {}
final class bk1 { static final bk1 a = new bk1(); }
final class fu1 {}
final class ek1 { static final ek1 a = new ek1(); }
final class du1 {}
final class zj1 { static final zj1 a = new zj1(); }
final class os1 {}
final class zi1 { static final zi1 a = new zi1(); }
final class rn1 {}
final class zc1 { static final zc1 a = new zc1(); }
final class ao1 {}
final class jd1 { static final jd1 a = new jd1(); }
final class mk1 {}
final class j91 { static final j91 a = new j91(); }
final class fn1 {}
final class pc1 { static final pc1 a = new pc1(); }
final class vn1 {}
final class dd1 { static final dd1 a = new dd1(); }
final class um1 {}
final class wb1 { static final wb1 a = new wb1(); }
final class lm1 {}
final class lb1 { static final lb1 a = new lb1(); }
final class om1 {}
final class nb1 { static final nb1 a = new nb1(); }
final class jm1 {}
final class ib1 { static final ib1 a = new ib1(); }
final class qm1 {}
final class qb1 { static final qb1 a = new qb1(); }
final class n90 {}
final class ce1 { static final ce1 a = new ce1(); }
final class yo1 {}
final class ae1 { static final ae1 a = new ae1(); }
final class l31 {}
final class j61 { static final j61 a = new j61(); }
final class et1 {}
final class oj1 { static final oj1 a = new oj1(); }
final class it1 {}
final class tj1 { static final tj1 a = new tj1(); }
final class gt1 {}
final class qj1 { static final qj1 a = new qj1(); }
final class jk1 {}
final class e91 { static final e91 a = new e91(); }
final class tl1 {}
final class sa1 { static final sa1 a = new sa1(); }
final class rl1 {}
final class qa1 { static final qa1 a = new qa1(); }
final class ol1 {}
final class oa1 { static final oa1 a = new oa1(); }
final class jp1 {}
final class ue1 { static final ue1 a = new ue1(); }
final class op1 {}
final class ye1 { static final ye1 a = new ye1(); }
final class mp1 {}
final class we1 { static final we1 a = new we1(); }
final class f41 {}
final class d71 { static final d71 a = new d71(); }
final class c41 {}
final class f71 { static final f71 a = new f71(); }
final class vp1 {}
final class ef1 { static final ef1 a = new ef1(); }
final class cq1 {}
final class nf1 { static final nf1 a = new nf1(); }
final class xp1 {}
final class if1 { static final if1 a = new if1(); }
final class aq1 {}
final class kf1 { static final kf1 a = new kf1(); }
final class v41 {}
final class m71 { static final m71 a = new m71(); }
final class t41 {}
final class o71 { static final o71 a = new o71(); }
final class ss1 {}
final class ej1 { static final ej1 a = new ej1(); }
final class qs1 {}
final class bj1 { static final bj1 a = new bj1(); }
final class at1 {}
final class jj1 { static final jj1 a = new jj1(); }
final class ct1 {}
final class mj1 { static final mj1 a = new mj1(); }
final class vq1 {}
final class ig1 { static final ig1 a = new ig1(); }
final class em0 {}
final class pg1 { static final pg1 a = new pg1(); }
final class xq1 {}
final class kg1 { static final kg1 a = new kg1(); }
final class cr1 {}
final class mg1 { static final mg1 a = new mg1(); }
final class h51 {}
final class a81 { static final a81 a = new a81(); }
final class f51 {}
final class b81 { static final b81 a = new b81(); }
final class in1 {}
final class rc1 { static final rc1 a = new rc1(); }
final class ym1 {}
final class jc1 { static final jc1 a = new jc1(); }
final class eq1 {}
final class pf1 { static final pf1 a = new pf1(); }
final class jq1 {}
final class uf1 { static final uf1 a = new uf1(); }
final class hq1 {}
final class sf1 { static final sf1 a = new sf1(); }
final class a51 {}
final class q71 { static final q71 a = new q71(); }
final class y41 {}
final class s71 { static final s71 a = new s71(); }
