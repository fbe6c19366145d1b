/*
 * Implements ConversationInfoPresenter.Factory, whose create method takes a long conversation id
 * and returns a ConversationInfoPresenter.
 */
package com.soltetix.sms.text.app.feature.conversationinfo;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConversationInfoPresenter_Factory_Impl implements ConversationInfoPresenter.Factory {
  @Override
  public final ConversationInfoPresenter create(long conversationId) {
    throw null;
  }
}
