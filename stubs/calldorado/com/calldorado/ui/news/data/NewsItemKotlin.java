// Stand-in for the Calldorado SDK: a news item of its news cards. No news is loaded here, so no
// item is made by this stand-in.
package com.calldorado.ui.news.data;

import java.io.Serializable;

public final class NewsItemKotlin implements Serializable {
    /** Title. */
    public String c;
    /** Description. */
    public String d;
    /** Link to the article. */
    public String g;
    /** Image address. */
    public String h;
    /** Publication time, as received. */
    public String i;
    /** Source of the item. */
    public Source m;
    /** Image credit. */
    public String n;

    /** The source of a news item (the type's name is not visible to the callers; it is named here). */
    public static final class Source implements Serializable {
        /** Name of the source. */
        public String b;
    }
}
