/*
 * Holds an MRAID presenter and, when run, makes one of six static calls on it. Modes 0 to 4 call
 * e, d, g, h and f, and any other mode calls a. The mode is final, so each instance performs one
 * fixed call, which suits posting it to a handler or executor.
 */
package unnamed;

import com.vungle.ads.internal.presenter.MRAIDPresenter;

public final class MraidPresenterTask implements Runnable {
    public final int mode;
    public final MRAIDPresenter presenter;

    public MraidPresenterTask(MRAIDPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MRAIDPresenter.e(this.presenter);
                return;
            case 1:
                MRAIDPresenter.d(this.presenter);
                return;
            case 2:
                MRAIDPresenter.g(this.presenter);
                return;
            case 3:
                MRAIDPresenter.h(this.presenter);
                return;
            case 4:
                MRAIDPresenter.f(this.presenter);
                return;
            default:
                MRAIDPresenter.a(this.presenter);
                return;
        }
    }
}
