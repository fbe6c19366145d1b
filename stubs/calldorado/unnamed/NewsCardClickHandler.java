// Stand-in for the Calldorado SDK: the click handler of a news card on its weather page, which
// the shrunk build moved into the unnamed package, where its callers name it. No news card is
// shown here, so a click opens nothing.
package unnamed;

import com.calldorado.ui.aftercall.weather.inm;
import com.calldorado.ui.news.NewsCardLayout;

public final class NewsCardClickHandler implements NewsCardLayout.LinkListener {
    public NewsCardClickHandler(inm owner, NewsCardLayout card, int kind) {
    }

    /** A click on the card, with its link. Nothing to open here. */
    @Override
    public void b(String link) {
    }
}
