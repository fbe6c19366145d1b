// Stand-in for the Vungle (Liftoff) ads SDK, used because no registry serves it.
package com.vungle.ads.internal.presenter;

public class NativeAdPresenter {
    public static void a(com.vungle.ads.internal.presenter.NativeAdPresenter p0, android.content.DialogInterface p1, int p2) { }
}
