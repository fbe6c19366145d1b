/*
 * Listener for ConversationInfoActivity that calls injectMembers when the activity's context
 * becomes available; injectMembers injects through the component only on the first call.
 */
package com.soltetix.sms.text.app.feature.conversationinfo;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ConversationInfoActivity$1 implements OnContextAvailableListener {
  /**
   * The activity held from construction, which every callback targets.
   */
  public final ConversationInfoActivity conversationInfoActivity;

  public Hilt_ConversationInfoActivity$1(ConversationInfoActivity conversationInfoActivity) {
    this.conversationInfoActivity = conversationInfoActivity;
  }

  @Override
  public final void onContextAvailable(Context activity) {
    // Later callbacks reach injectMembers but do nothing once its injected flag is set.
    this.conversationInfoActivity.injectMembers();
  }
}
