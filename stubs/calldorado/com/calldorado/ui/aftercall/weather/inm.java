// Stand-in for the Calldorado SDK: a news view on the weather page, under its shortened name. b is
// its context, d the news item it shows, c its views and f the number of cards it shows. No news
// is loaded here.
package com.calldorado.ui.aftercall.weather;

import android.content.Context;
import android.view.ViewGroup;

import com.calldorado.ui.news.data.NewsItemKotlin;

public final class inm {
    public Context b;
    public NewsItemKotlin d;
    public final Views c = new Views();
    public int f;

    /** Refreshes the view's news. There is none here. */
    public void n() {
    }

    /** Shows a news item picked at that position. None is shown here. */
    public void m(NewsItemKotlin item, int position) {
    }

    /** Releases the view. Nothing is held here. */
    public void onDestroy() {
    }

    /**
     * The view's bound layout (the type's name is not visible to the callers; it is named here).
     * cdoLivenewsItemMoreContainer holds the further news cards; no layout is inflated here.
     */
    public static final class Views {
        public ViewGroup cdoLivenewsItemMoreContainer;
    }
}
