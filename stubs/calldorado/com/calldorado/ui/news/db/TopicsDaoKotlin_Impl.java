// Stand-in for the Calldorado SDK: its news topics store. No news is stored here.
package com.calldorado.ui.news.db;

import androidx.collection.ArrayMap;

public final class TopicsDaoKotlin_Impl {
    /** Fills the related news of the topics in the map. There is none here. */
    @SuppressWarnings("rawtypes")
    public void i(ArrayMap map) {
    }
}
