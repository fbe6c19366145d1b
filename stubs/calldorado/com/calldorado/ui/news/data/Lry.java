// Stand-in for the Calldorado SDK: a news topic with its items, under its shortened name.
package com.calldorado.ui.news.data;

import java.util.ArrayList;
import java.util.List;

public final class Lry {
    /** The topic's news items. */
    public List<NewsItemKotlin> b = new ArrayList<>();
}
