// Stand-in for the Calldorado SDK: the reminder page of its in-call and after-call screens. No
// reminder is set here.
package com.calldorado.ui.shared_wic_aftercall.viewpager.pages.reminder_page;

import android.content.Context;

import com.calldorado.ui.shared_wic_aftercall.viewpager.CalldoradoFeatureView;

public class ReminderViewPage extends CalldoradoFeatureView {
    public ReminderViewPage(Context context) {
    }

    /** Sets a reminder at that time (milliseconds). Nothing is set here. */
    public static void a(ReminderViewPage page, long time) {
    }
}
