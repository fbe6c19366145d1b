/*
 * Dagger Factory whose declared product is ScheduledMessageAttachmentAdapter, carrying Dagger's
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
public final class ScheduledMessageAttachmentAdapter_Factory implements Factory<ScheduledMessageAttachmentAdapter> {
   @Override
   public final ScheduledMessageAttachmentAdapter get() {
      throw null;
   }
}
