/*
 * Dagger Factory whose declared product is ScheduledMessageAdapter, carrying Dagger's
 * ScopeMetadata, DaggerGenerated and QualifierMetadata annotations on the class.
 */
package com.soltetix.sms.text.app.feature.scheduled;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ScheduledMessageAdapter_Factory implements Factory<ScheduledMessageAdapter> {
   @Override
   public final ScheduledMessageAdapter get() {
      throw null;
   }
}
