// Stand-in for the Vungle (Liftoff) ads SDK, used because no registry serves it.
package com.vungle.ads.internal.presenter;

public class MRAIDPresenter {
    public static void e(com.vungle.ads.internal.presenter.MRAIDPresenter p0) { }
    public static void d(com.vungle.ads.internal.presenter.MRAIDPresenter p0) { }
    public static void g(com.vungle.ads.internal.presenter.MRAIDPresenter p0) { }
    public static void h(com.vungle.ads.internal.presenter.MRAIDPresenter p0) { }
    public static void f(com.vungle.ads.internal.presenter.MRAIDPresenter p0) { }
    public static void a(com.vungle.ads.internal.presenter.MRAIDPresenter p0) { }
}
