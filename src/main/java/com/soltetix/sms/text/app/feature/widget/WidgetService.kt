package com.soltetix.sms.text.app.feature.widget

import android.content.Intent
import android.widget.RemoteViewsService
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject

/**
 * Serves the rows of the home-screen widget's list through its injected [widgetAdapter].
 */
@AndroidEntryPoint
class WidgetService : Hilt_WidgetService() {

    @Inject lateinit var widgetAdapter: WidgetAdapter

    override fun componentManager(): GeneratedComponentManager<*> {
        // generatedComponent() creates the manager on first use.
        generatedComponent()
        return componentManager
    }

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory = widgetAdapter
}
