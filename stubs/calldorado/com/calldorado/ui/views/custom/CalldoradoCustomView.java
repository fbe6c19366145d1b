// Stand-in for the Calldorado SDK: the base of a host app's own view on the SDK's after-call
// screen. The SDK asks it for its view through getRootView(); it is one of the SDK's feature
// pages.
package com.calldorado.ui.views.custom;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.calldorado.ui.shared_wic_aftercall.viewpager.CalldoradoFeatureView;

public abstract class CalldoradoCustomView extends CalldoradoFeatureView {
    protected Context context;

    public CalldoradoCustomView(Context context) {
        this.context = context;
    }

    /** The context the view was made with. */
    public Context getContext() {
        return context;
    }

    /** The view shown on the after-call screen. */
    public abstract View getRootView();

    /** Starts an activity from the after-call screen. */
    public void startActivity(Intent intent) {
        context.startActivity(intent);
    }
}
