/*
 * Dagger Factory for the WidgetAdapter provision of WidgetModule, carrying Dagger's ScopeMetadata,
 * DaggerGenerated and QualifierMetadata annotations on the class.
 */
package com.soltetix.sms.text.app.feature.widget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class WidgetModule_ProvideWidgetAdapterFactory implements Factory<WidgetAdapter> {
   @Override
   public final WidgetAdapter get() {
      throw null;
   }
}
