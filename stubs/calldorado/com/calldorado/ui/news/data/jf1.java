// Stand-in for the Calldorado SDK: a news topic, under its shortened name; a is the topic's name.
// No topic is loaded here.
package com.calldorado.ui.news.data;

public final class jf1 {
    public String a;
}
