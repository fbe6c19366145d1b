// Stand-in for the Calldorado SDK: the calendar page of its in-call and after-call screens. It is
// not shown here.
package com.calldorado.ui.shared_wic_aftercall.viewpager;

import android.content.Context;

public class CalendarLauncherViewPage extends CalldoradoFeatureView {
    public CalendarLauncherViewPage(Context context) {
    }
}
