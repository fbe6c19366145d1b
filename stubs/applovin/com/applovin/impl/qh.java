// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class qh {

    public static class b {
    }

    public static class c {
        public void b() { }
    }

    public static class d {
    }

    public static class e {
    }

    public static class f {
    }
}
