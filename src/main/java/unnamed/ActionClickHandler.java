/*
 * Forwards a clicked action button's feature view to the host object's d method; the host is fixed
 * when the handler is built.
 */
package unnamed;

import com.calldorado.ui.wic.WicActionButton;
import com.calldorado.ui.wic.jf1;
import com.calldorado.util.AppUtils;

public final class ActionClickHandler implements AppUtils.IconLoadedAsyncCallback, WicActionButton.OnActionClicked {
    public final jf1 featureHost;

    public ActionClickHandler(jf1 featureHost) {
        this.featureHost = featureHost;
    }

    @Override
    public void a(WicActionButton button) {
        jf1 featureHost = this.featureHost;
        // Calling getClass throws NullPointerException if the host is null, so the failure happens
        // here rather than inside d.
        featureHost.getClass();
        featureHost.d(button.getFeatureView());
    }
}
