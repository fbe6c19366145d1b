/*
 * Adapts OnBackInvokedCallback to one of two targets chosen by kind. Kind 0 calls e() on a
 * MaterialBackHandler, and any other kind runs the target as a Runnable.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import com.google.android.material.motion.MaterialBackHandler;

public final class BackCallback implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackCallback(Object target, int t) {
        this.kind = t;
        this.target = target;
    }

    @Override
    public final void onBackInvoked() {
        switch (kind) {
            case 0:
                ((MaterialBackHandler) target).e();
                break;
            default:
                ((Runnable) target).run();
                break;
        }
    }
}
