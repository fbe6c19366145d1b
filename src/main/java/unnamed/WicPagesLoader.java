/*
 * Callback that, given an int, rebuilds the page list of a jf1's FeatureViews from a
 * comma-separated string read through CalldoradoApplication.t. It goes on only when the value
 * checked on the next lines is nonzero. In that case the list is cleared first, so each call
 * replaces the pages rather than appending. Each name is matched case-insensitively to a
 * FeatureViews.QI_ constant, and a page of that kind is built or fetched and set up with aftercall
 * false. The page is added only if its shouldShow returns true. Pages end up in the order the
 * names appear.
 */
package unnamed;

import android.content.Context;

import com.calldorado.CalldoradoApplication;
import com.calldorado.log.QI_;
import com.calldorado.phone.inm;
import com.calldorado.ui.shared_wic_aftercall.FeatureViews;
import com.calldorado.ui.shared_wic_aftercall.viewpager.CalendarLauncherViewPage;
import com.calldorado.ui.shared_wic_aftercall.viewpager.CalldoradoFeatureView;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.MoreViewPage;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.MuteMicViewPage;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.MuteRingtoneViewPage;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.SmsMessageViewPage;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.reminder_page.ReminderViewPage;
import com.calldorado.ui.wic.jf1;

import java.util.ArrayList;
import java.util.Arrays;

public final class WicPagesLoader implements inm.QI_ {
    public final jf1 wicLayout;

    public WicPagesLoader(final jf1 wicLayout) {
        this.wicLayout = wicLayout;
    }

    @Override
    public final void a(int n) {
        final jf1 wicLayout = this.wicLayout;
        // The int is only sent to QI_.g under the WicLayout tag; it plays no part in which pages
        // are built.
        final StringBuilder sb = new StringBuilder();
        sb.append(n);
        QI_.g("WicLayout", sb.toString());
        // When this value is 0 the method stops here and leaves the existing pages as they were,
        // not even clearing them.
        if (CalldoradoApplication.t(wicLayout.a).j().c != 0) {
            final FeatureViews featureViews = wicLayout.G;
            final ArrayList<CalldoradoFeatureView> pages = featureViews.b;
            // Cleared before parsing, so a string naming no known page leaves an empty list.
            pages.clear();
            final Context context = featureViews.a;
            // Names are not trimmed, so a space after a comma stays part of the next name and
            // takes part in the comparison.
            final String[] split = CalldoradoApplication.t(context).b.i().l.split(",");
            // A string made only of commas, such as ",,", splits into a zero-length array, so this
            // check skips both the QI_.g call and the loop.
            if (split.length >= 1) {
                final StringBuilder sb2 = new StringBuilder("wicPagerList = ");
                Helpers.logBuilder(Arrays.toString(split), "FeatureViews", sb2);
                // Names are handled in string order, and a repeated name is processed again,
                // adding another entry of that kind.
                for (final String s : Arrays.asList(split)) {
                    FeatureViews.QI_ pageType = null;
                    // Linear search over all constants; the first whose b equals the name ignoring
                    // case wins, so duplicate b values resolve to the earlier constant.
                    for (final FeatureViews.QI_ value : FeatureViews.QI_.values()) {
                        if (value.b.equalsIgnoreCase(s)) {
                            pageType = value;
                            break;
                        }
                    }
                    // Tab names that match no page type are skipped
                    if (pageType == null) {
                        continue;
                    }
                    // Sent for every matched name, before it is known whether a page will be
                    // added.
                    final StringBuilder sb3 = new StringBuilder("addPagesForWic: ");
                    sb3.append(pageType.b);
                    QI_.g("FeatureViews", sb3.toString());
                    // Branches key on the constant's ordinal, its declaration position in
                    // FeatureViews.QI_, so reordering those constants changes which page a name
                    // produces.
                    switch (pageType.ordinal()) {
                        case 0: {
                            final MoreViewPage moreViewPage = new MoreViewPage(context);
                            // Each built page gets the shared listener featureViews.c, aftercall
                            // false and the name as written in the string as its tab tag, all
                            // before shouldShow is asked.
                            moreViewPage.setFocusListener(featureViews.c);
                            moreViewPage.setAftercall(false);
                            moreViewPage.setTabTag(s);
                            // A page whose shouldShow is false is built but dropped.
                            if (moreViewPage.shouldShow()) {
                                final StringBuilder sb9 = new StringBuilder("addPagesForWic: adding page ");
                                sb9.append(pageType);
                                QI_.g("FeatureViews", sb9.toString());
                                pages.add((CalldoradoFeatureView) moreViewPage);
                            }
                            break;
                        }
                        case 1: {
                            final ReminderViewPage reminderViewPage = new ReminderViewPage(context);
                            reminderViewPage.setFocusListener(featureViews.c);
                            reminderViewPage.setAftercall(false);
                            reminderViewPage.setTabTag(s);
                            if (reminderViewPage.shouldShow()) {
                                final StringBuilder sb8 = new StringBuilder("addPagesForWic: adding page ");
                                sb8.append(pageType);
                                QI_.g("FeatureViews", sb8.toString());
                                pages.add((CalldoradoFeatureView) reminderViewPage);
                            }
                            break;
                        }
                        case 2: {
                            final SmsMessageViewPage smsMessageViewPage = new SmsMessageViewPage(context);
                            QI_.g("FeatureViews", smsMessageViewPage.toString());
                            smsMessageViewPage.setFocusListener(featureViews.c);
                            smsMessageViewPage.setAftercall(false);
                            smsMessageViewPage.setTabTag(s);
                            if (smsMessageViewPage.shouldShow()) {
                                final StringBuilder sb7 = new StringBuilder("addPagesForWic: adding page ");
                                sb7.append(pageType);
                                QI_.g("FeatureViews", sb7.toString());
                                pages.add((CalldoradoFeatureView) smsMessageViewPage);
                            }
                            break;
                        }
                        case 4: {
                            CalldoradoApplication.t(context).getClass();
                            // Ordinal 4 reuses the view held at CalldoradoApplication.t(context).g
                            // instead of constructing one, so the same instance is reconfigured on
                            // each call. When it is null, nothing is added.
                            final CalldoradoFeatureView nativeView = CalldoradoApplication.t(context).g;
                            if (nativeView == null) {
                                break;
                            }
                            nativeView.setAftercall(false);
                            nativeView.setTabTag(s);
                            nativeView.setFocusListener(featureViews.c);
                            // Set before shouldShow, so the flag stays true even when the view is
                            // not added.
                            nativeView.isNativeView = true;
                            if (nativeView.shouldShow()) {
                                QI_.g("FeatureViews", "addPagesForWic: adding app native feature");
                                pages.add(nativeView);
                                break;
                            }
                            // Reached only when the view exists but shouldShow is false; a null
                            // view leaves at the earlier break.
                            QI_.g("FeatureViews", "addPagesForWic: Native feature is null");
                            break;
                        }
                        case 5: {
                            // The mute ringtone and mute mic pages, unlike the others, receive no
                            // focus listener.
                            final MuteRingtoneViewPage muteRingtoneViewPage = new MuteRingtoneViewPage(context);
                            muteRingtoneViewPage.setAftercall(false);
                            muteRingtoneViewPage.setTabTag(s);
                            if (muteRingtoneViewPage.shouldShow()) {
                                final StringBuilder sb6 = new StringBuilder("addPagesForWic: adding page ");
                                sb6.append(pageType);
                                QI_.g("FeatureViews", sb6.toString());
                                pages.add((CalldoradoFeatureView) muteRingtoneViewPage);
                            }
                            break;
                        }
                        case 6: {
                            final MuteMicViewPage muteMicViewPage = new MuteMicViewPage(context);
                            muteMicViewPage.setAftercall(false);
                            muteMicViewPage.setTabTag(s);
                            if (muteMicViewPage.shouldShow()) {
                                final StringBuilder sb5 = new StringBuilder("addPagesForWic: adding page ");
                                sb5.append(pageType);
                                QI_.g("FeatureViews", sb5.toString());
                                pages.add((CalldoradoFeatureView) muteMicViewPage);
                            }
                            break;
                        }
                        case 7: {
                            final CalendarLauncherViewPage calendarLauncherViewPage = new CalendarLauncherViewPage(context);
                            calendarLauncherViewPage.setFocusListener(featureViews.c);
                            calendarLauncherViewPage.setAftercall(false);
                            calendarLauncherViewPage.setTabTag(s);
                            if (calendarLauncherViewPage.shouldShow()) {
                                final StringBuilder sb4 = new StringBuilder("addPagesForWic: adding page ");
                                sb4.append(pageType);
                                QI_.g("FeatureViews", sb4.toString());
                                pages.add((CalldoradoFeatureView) calendarLauncherViewPage);
                            }
                            break;
                        }
                        // Ordinal 3 and ordinals above 7 land here and add no page.
                        default: {
                            break;
                        }
                    }
                }
            }
        }
    }
}
