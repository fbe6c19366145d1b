/*
 * Implements Dagger's Factory contract for ConversationItemTouchCallback, giving the dependency
 * graph a get() method through which callers obtain the callback instead of constructing it.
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
public final class ConversationItemTouchCallback_Factory implements Factory<ConversationItemTouchCallback> {
  @Override
  public final ConversationItemTouchCallback get() {
    throw null;
  }
}
