/*
 * Dagger Factory whose declared product is ScheduledViewModel, carrying Dagger's ScopeMetadata,
 * DaggerGenerated and QualifierMetadata annotations on the class.
 */
package com.soltetix.sms.text.app.feature.scheduled;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ScheduledViewModel_Factory implements Factory<ScheduledViewModel> {
   @Override
   public final ScheduledViewModel get() {
      throw null;
   }
}
