/*
 * Entry point installed in Hilt's ServiceComponent; its inject method lets that component fill in
 * the members of a WidgetService.
 */
package com.soltetix.sms.text.app.feature.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ServiceComponent.class)
@OriginatingElement(topLevelClass = WidgetService.class)
@GeneratedEntryPoint
public interface WidgetService_GeneratedInjector {
   void inject(WidgetService service);
}
