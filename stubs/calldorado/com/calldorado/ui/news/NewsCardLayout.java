// Stand-in for the Calldorado SDK: its news card view. No news is loaded here, so the card shows
// nothing.
package com.calldorado.ui.news;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calldorado.ui.news.data.NewsItemKotlin;

public class NewsCardLayout extends FrameLayout {
    /** A static value of the card class (read, not used, by the callers). */
    public static int u;

    /** Link of the card's item. */
    public String b;
    /** The card's content. */
    public View c;
    /** Title and description. */
    public TextView d;
    public TextView f;
    /** Image. */
    public ImageView g;
    /** Time. */
    public TextView h;
    /** Source. */
    public TextView i;
    public Context l;
    /** Whether the card shows a heading above the title. */
    public boolean m;
    /** Told of a card click, with the link. */
    public LinkListener n;
    /** Told when the card has no item, with the link; may be null. */
    public LinkListener o;
    /** The item shown. */
    public NewsItemKotlin p;
    /** Image placeholder. */
    public View q;
    /** The card's item area. */
    public View r;
    /** Time of the last handled click (elapsed realtime). */
    public long s;
    /** Topic of the card, or null. */
    public String t;

    public NewsCardLayout(Context context) {
        super(context);
        this.l = context;
    }

    /**
     * A card for the topic (or null), with or without a heading; index is the card's place among
     * the cards shown.
     */
    public NewsCardLayout(String topic, boolean heading, int index, Context context) {
        super(context);
        this.l = context;
        this.t = topic;
        this.m = heading;
    }

    /** Sets the listener told of a card click. */
    public void setOnCardClicked(LinkListener listener) {
        this.n = listener;
    }

    /** Told a news link (the type's name is not visible to the callers; it is named here). */
    public interface LinkListener {
        void b(String link);
    }
}
