// Stand-in for the Calldorado SDK: its news store; only its callback is called.
package com.calldorado.ui.news.db;

import com.calldorado.ui.news.data.Lry;

import java.util.List;

public final class NewsRepositoryKotlin {
    private NewsRepositoryKotlin() {
    }

    /** Told the topics found with their news. */
    public interface OnGetTopicWithNewsComplete {
        void b(List<Lry> topics);
    }
}
