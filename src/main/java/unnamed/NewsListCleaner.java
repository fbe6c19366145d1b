/*
 * Runnable that acts on a news view when run. Kind 0 calls the view's n method, and any other kind
 * removes every child view from the view's more-items container.
 */
package unnamed;

import com.calldorado.ui.aftercall.weather.inm;

public final class NewsListCleaner implements Runnable {
    public final int kind;
    public final inm newsView;

    public NewsListCleaner(inm inmVar, int i) {
        this.kind = i;
        this.newsView = inmVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.newsView.n();
                break;
            default:
                this.newsView.c.cdoLivenewsItemMoreContainer.removeAllViews();
                break;
        }
    }
}
