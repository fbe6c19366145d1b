/*
 * Routes a ViewTreeObserver scroll-change event to one of two calls. classId 0 passes the stored
 * target to AftercallFragment.p, and any other value calls M on the stored AndroidComposeView. The
 * target is cast only when a scroll change fires, so its type has to agree with classId.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

import com.calldorado.ui.aftercall.fragments.AftercallFragment;

public final class ScrollChangeDispatcher implements ViewTreeObserver.OnScrollChangedListener {
    public final int classId;
    public final Object target;

    /**
     * The target comes first and classId second, the reverse of the field order.
     */
    public ScrollChangeDispatcher(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        switch (this.classId) {
            case 0:
                AftercallFragment.p((AftercallFragment) this.target);
                return;
            default: {
                Class clazz = AndroidComposeView.C0;
                ((AndroidComposeView) this.target).M();
                return;
            }
        }
    }
}
