/*
 * Adapts a Kotlin Function0 to the platform OnBackInvokedCallback so that a back gesture runs that
 * function.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

public final class BackInvokeCallback implements OnBackInvokedCallback {
    public final int kind;
    public final Function0 callback;

    public BackInvokeCallback(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    public final void onBackInvoked() {
        // Kind 0 tolerates a null callback and does nothing; any other kind calls it directly, so
        // a null there throws NullPointerException.
        switch(kind) {
            case 0:
                Function0 function0 = this.callback;
                if (function0 != null) {
                    function0.invoke();
                }
                break;
            default:
                this.callback.invoke();
                break;
        }
    }
}
