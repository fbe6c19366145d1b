/*
 * Declares the activity-scoped Hilt entry point through which Hilt_ConversationInfoActivity passes
 * its ConversationInfoActivity to the component for member injection.
 */
package com.soltetix.sms.text.app.feature.conversationinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConversationInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ConversationInfoActivity_GeneratedInjector {
  /**
   * Receives the activity cast from Hilt_ConversationInfoActivity and is called at most once per
   * instance.
   */
  void injectConversationInfo(ConversationInfoActivity conversationInfo);
}
