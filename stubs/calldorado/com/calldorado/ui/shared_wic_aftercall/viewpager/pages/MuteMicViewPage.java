// Stand-in for the Calldorado SDK: the mute-microphone page of its in-call and after-call screens. It is not
// shown here.
package com.calldorado.ui.shared_wic_aftercall.viewpager.pages;

import android.content.Context;

import com.calldorado.ui.shared_wic_aftercall.viewpager.CalldoradoFeatureView;

public class MuteMicViewPage extends CalldoradoFeatureView {
    public MuteMicViewPage(Context context) {
    }
}
