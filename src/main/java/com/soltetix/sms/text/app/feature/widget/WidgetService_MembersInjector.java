/*
 * Dagger MembersInjector for WidgetService; injectMembers has an empty body, so the instance
 * passed in is left unchanged.
 */
package com.soltetix.sms.text.app.feature.widget;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class WidgetService_MembersInjector implements MembersInjector<WidgetService> {
    @Override
    public void injectMembers(WidgetService instance) {
    }
}
