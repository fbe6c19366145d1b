/*
 * Implements Dagger's Factory contract for ConversationInfoAdapter, so the dependency graph can
 * request the adapter through get() rather than building it directly.
 */
package com.soltetix.sms.text.app.feature.conversationinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConversationInfoAdapter_Factory implements Factory<ConversationInfoAdapter> {
  @Override
  public final ConversationInfoAdapter get() {
    throw null;
  }
}
