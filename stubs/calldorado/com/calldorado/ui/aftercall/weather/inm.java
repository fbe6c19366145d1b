// Stand-in for the Calldorado SDK: a news item view on the weather page, under its shortened
// name. b is its context, d the news item it shows.
package com.calldorado.ui.aftercall.weather;

import android.content.Context;

import com.calldorado.ui.news.data.NewsItemKotlin;

public final class inm {
    public Context b;
    public NewsItemKotlin d;
}
