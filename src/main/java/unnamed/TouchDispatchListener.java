/*
 * Touch listener that sends each event to one of three static handlers chosen by mode. It returns
 * the handler's boolean, which tells the view whether the touch was consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.SmsMessageViewPage;

public final class TouchDispatchListener implements View.OnTouchListener {
    public final int mode;

    public TouchDispatchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (mode) {
            case 0:
                return SmsMessageViewPage.a(view, motionEvent);
            case 1:
                return com.applovin.impl.adview.b.c(view, motionEvent);
            // Any mode other than 0 and 1, including negative values, goes to the v9 handler.
            default:
                return com.applovin.impl.v9.d(view, motionEvent);
        }
    }
}
