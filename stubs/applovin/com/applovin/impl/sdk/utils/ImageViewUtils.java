// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl.sdk.utils;

public class ImageViewUtils {
    public static void h(com.applovin.impl.sdk.j p0, android.graphics.Bitmap p1, android.widget.ImageView p2) { }
    public static void f(com.applovin.impl.sdk.j p0, android.graphics.Bitmap p1, android.widget.ImageView p2) { }
    public static void g(android.net.Uri p0, android.widget.ImageView p1) { }
    public static void c(android.net.Uri p0, android.widget.ImageView p1) { }
    public static void e(android.net.Uri p0, android.widget.ImageView p1) { }
}
