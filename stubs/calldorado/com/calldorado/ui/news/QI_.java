// Stand-in for the Calldorado SDK: its news loader, under its shortened name; only its callback
// is called.
package com.calldorado.ui.news;

import com.calldorado.ui.news.data.NewsItemKotlin;

import java.util.List;

public final class QI_ {
    private QI_() {
    }

    /** Told the news items found (an empty list for none). */
    public interface CyB {
        void d(List<NewsItemKotlin> items);
    }
}
