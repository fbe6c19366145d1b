// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class z6 {

    public static class a_2 {
        public void c() { }
        public void b() { }
        public void a() { }
        public static void f(com.applovin.impl.z6.a_2 p0, com.applovin.impl.z6 p1, java.lang.Exception p2) { }
        public static void c(com.applovin.impl.z6.a_2 p0, com.applovin.impl.z6 p1) { }
        public static void e(com.applovin.impl.z6.a_2 p0, com.applovin.impl.z6 p1) { }
        public static void d(com.applovin.impl.z6.a_2 p0, com.applovin.impl.z6 p1) { }
        public static void b(com.applovin.impl.z6.a_2 p0, com.applovin.impl.z6 p1) { }
    }
}
