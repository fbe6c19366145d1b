/*
 * Implements Dagger's Factory contract for the ConversationInfoAdapter that the conversation-info
 * AdapterModule provides, so the graph obtains that adapter through get() whenever a binding for
 * it is requested.
 */
package com.soltetix.sms.text.app.feature.conversationinfo.injection;

import com.soltetix.sms.text.app.feature.conversationinfo.ConversationInfoAdapter;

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
public final class AdapterModule_ProvideConversationInfoAdapterFactory implements Factory<ConversationInfoAdapter> {
  @Override
  public final ConversationInfoAdapter get() {
    throw null;
  }
}
