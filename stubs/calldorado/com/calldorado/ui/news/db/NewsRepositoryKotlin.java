// Stand-in for the Calldorado SDK: its news store; only its callbacks are named.
package com.calldorado.ui.news.db;

import com.calldorado.ui.news.data.Lry;
import com.calldorado.ui.news.data.jf1;

import java.util.List;

public final class NewsRepositoryKotlin {
    private NewsRepositoryKotlin() {
    }

    /** Told a topic found. */
    public interface OnGetTopicComplete {
        void a(jf1 topic);
    }

    /** Told the topics found with their news. */
    public interface OnGetTopicWithNewsComplete {
        void b(List<Lry> topics);
    }
}
