// Stand-in for the Calldorado SDK: the feature pages of its in-call screen. a is its context, b
// the pages, c the listener handed to each page. No page is built here.
package com.calldorado.ui.shared_wic_aftercall;

import android.content.Context;

import com.calldorado.ui.shared_wic_aftercall.viewpager.CalldoradoFeatureView;

import java.util.ArrayList;

public final class FeatureViews {
    public Context a;
    public final ArrayList<CalldoradoFeatureView> b = new ArrayList<>();
    public CalldoradoFeatureView.FocusListener c;

    /**
     * The page types, in the order the callers' switch on ordinal() expects; b is the name a tab
     * list uses for the type. The constants' and tab names are not visible to the callers; they
     * are named here after the page each ordinal builds (3 builds none on the in-call screen).
     */
    public enum QI_ {
        MORE("more"),
        REMINDER("reminder"),
        SMS("sms"),
        OTHER("other"),
        NATIVE("native"),
        MUTE_RINGTONE("muteringtone"),
        MUTE_MIC("mutemic"),
        CALENDAR("calendar");

        public final String b;

        QI_(String b) {
            this.b = b;
        }
    }
}
