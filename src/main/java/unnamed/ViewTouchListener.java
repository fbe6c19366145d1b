/*
 * Touch listener whose opcode picks the handler. Opcode 0 records an ac_click_native stat event
 * from the Ghu target on every touch, and any other opcode delegates to MRAIDAdWidget.a and
 * returns its result.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.aftercall.card_list.Ghu;
import com.vungle.ads.internal.ui.view.MRAIDAdWidget;

public final class ViewTouchListener implements View.OnTouchListener {
    public final int opcode;
    public final Object target;

    public ViewTouchListener(Object obj, int opcode) {
        this.opcode = opcode;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int op = this.opcode;
        Object object = this.target;
        switch (op) {
            case 0:
                StatsReceiver.o(((Ghu) object).k, "ac_click_native", null);
                // Returning false leaves the event unconsumed, so the view's own click handling
                // still runs.
                return false;
            default:
                return MRAIDAdWidget.a((MRAIDAdWidget) object, view, motionEvent);
        }
    }
}
