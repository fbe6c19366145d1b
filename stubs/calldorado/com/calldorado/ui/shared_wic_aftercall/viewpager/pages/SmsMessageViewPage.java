// Stand-in for the Calldorado SDK: the SMS reply page of its in-call and after-call screens. It is not
// shown here.
package com.calldorado.ui.shared_wic_aftercall.viewpager.pages;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.calldorado.ui.shared_wic_aftercall.viewpager.CalldoradoFeatureView;

public class SmsMessageViewPage extends CalldoradoFeatureView {
    public SmsMessageViewPage(Context context) {
    }

    /** Handles a touch on the page's message list: not consumed here. */
    public static boolean a(View view, MotionEvent event) {
        return false;
    }
}
