// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl.sdk.ad;

public class b {
    public static Object T(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.tl p1) { return null; }
    public static Object M(com.applovin.impl.sdk.ad.b p0, org.json.JSONArray p1) { return null; }
    public static Object K(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.tl p1) { return null; }
    public static Object D(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.tl p1) { return null; }
    public static Object z(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.tl p1) { return null; }
    public static Object X(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.tl p1) { return null; }
    public static Object S(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.tl p1) { return null; }
    public static Object A(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.tl p1) { return null; }
    public static Object W(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.tl p1) { return null; }
    public static Object F(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.tl p1) { return null; }
    public static Object J(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.tl p1) { return null; }
    public static Object H(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.tl p1) { return null; }
    public static Object L(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.tl p1) { return null; }
    public static Object G(com.applovin.impl.tl p0) { return null; }
    public static Object x(com.applovin.impl.tl p0) { return null; }
    public static Object I(com.applovin.impl.tl p0) { return null; }
    public static Object y(com.applovin.impl.tl p0) { return null; }
    public static Object R(com.applovin.impl.tl p0) { return null; }
    public static Object P(com.applovin.impl.tl p0) { return null; }
    public static Object N(com.applovin.impl.tl p0) { return null; }
    public static Object O(com.applovin.impl.tl p0) { return null; }
    public static Object B(com.applovin.impl.tl p0) { return null; }
    public static Object Q(com.applovin.impl.sdk.ad.b p0, android.view.MotionEvent p1, boolean p2, com.applovin.impl.tl p3) { return null; }
    public static Object C(com.applovin.impl.tl p0) { return null; }
}
