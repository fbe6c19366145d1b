// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class wq {

    public static class a_2 {
        public static void i(com.applovin.impl.wq.a_2 p0, com.applovin.impl.m5 p1) { }
        public static void b(com.applovin.impl.wq.a_2 p0, com.applovin.impl.m5 p1) { }
        public static void h(com.applovin.impl.wq.a_2 p0, com.applovin.impl.xq p1) { }
        public static void a(com.applovin.impl.wq.a_2 p0, java.lang.Exception p1) { }
        public static void g(com.applovin.impl.wq.a_2 p0, java.lang.String p1) { }
        public static void f(com.applovin.impl.wq.a_2 p0, com.applovin.impl.e9 p1, com.applovin.impl.p5 p2) { }
        public static void c(com.applovin.impl.wq.a_2 p0, int p1, long p2) { }
        public static void d(com.applovin.impl.wq.a_2 p0, int p1, long p2) { }
    }
}
