/*
 * Builds one NewsCardLayout for a jf1 item, attaches a click handler and appends the layout to the
 * owner's more-news container. The two modes differ only in the offset added to owner.f and the
 * mode given to the click handler.
 */
package unnamed;

import com.calldorado.ui.aftercall.weather.inm;
import com.calldorado.ui.news.NewsCardLayout;
import com.calldorado.ui.news.data.jf1;

public final class NewsCardRunnable implements Runnable {

    public NewsCardRunnable(inm owner, jf1 news, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.news = news;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                inm owner = this.owner;
                jf1 news = this.news;
                // A null news item gives the layout a null first argument instead of failing. For
                // example, with owner.f = 3, mode 0 passes 5 and the other mode passes 4.
                NewsCardLayout layout = new NewsCardLayout(news != null ? news.a : null, false, owner.f + 2, owner.b);
                layout.setOnCardClicked(new NewsCardClickHandler(owner, layout, 0));
                owner.c.cdoLivenewsItemMoreContainer.addView(layout);
                return;
            }
            default: {
                inm owner = this.owner;
                jf1 news = this.news;
                NewsCardLayout layout = new NewsCardLayout(news != null ? news.a : null, false, owner.f + 1, owner.b);
                layout.setOnCardClicked(new NewsCardClickHandler(owner, layout, 1));
                owner.c.cdoLivenewsItemMoreContainer.addView(layout);
            }
        }
    }

    public final int mode;
    public final jf1 news;
    public final inm owner;
}
