/*
 * Base class for ConversationInfoActivity on top of BaseActivity; injectMembers casts
 * generatedComponent() to the conversation-info entry point and injects the activity at most once.
 */
package com.soltetix.sms.text.app.feature.conversationinfo;

import com.soltetix.sms.text.app.common.base.BaseActivity;

public abstract class Hilt_ConversationInfoActivity extends BaseActivity {
  /**
   * Set true before the injector runs, so a re-entrant call made during injection returns early.
   */
  public boolean injected = false;

  // Injects this activity through its generated component, only once.
  @Override
  public final void injectMembers() {
    if (!injected) {
      injected = true;
      ((ConversationInfoActivity_GeneratedInjector) generatedComponent()).injectConversationInfo((ConversationInfoActivity) this);
    }
  }
}
