package com.soltetix.sms.text.app.feature.widget

import android.content.Intent
import android.widget.RemoteViewsService
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Serves the rows of the home-screen widget's list through its injected [widgetAdapter].
 */
@AndroidEntryPoint
class WidgetService : Hilt_WidgetService() {

    lateinit var widgetAdapter: WidgetAdapter

    override fun componentManager(): GeneratedComponentManager<*> {
        // generatedComponent() creates the manager on first use.
        generatedComponent()
        return componentManager
    }

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory = widgetAdapter
}
