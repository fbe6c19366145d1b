/*
 * Implements Dagger's Factory contract for ConversationsAdapter, so any class that depends on the
 * adapter receives it through this factory's get() rather than by direct construction.
 */
package com.soltetix.sms.text.app.feature.conversations;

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
public final class ConversationsAdapter_Factory implements Factory<ConversationsAdapter> {
  @Override
  public final ConversationsAdapter get() {
    throw null;
  }
}
