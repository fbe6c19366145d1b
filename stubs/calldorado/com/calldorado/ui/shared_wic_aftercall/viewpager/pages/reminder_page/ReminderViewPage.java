// Stand-in for the Calldorado SDK: the reminder page of its after-call screen. No reminder is set
// here.
package com.calldorado.ui.shared_wic_aftercall.viewpager.pages.reminder_page;

public final class ReminderViewPage {
    /** Sets a reminder at that time (milliseconds). Nothing is set here. */
    public static void a(ReminderViewPage page, long time) {
    }
}
