/*
 * Supplies a title on demand from a notification preferences screen: kind 0 returns the title of
 * the layout content, and any other kind returns the actions dialog's title.
 */
package unnamed

import com.soltetix.sms.text.app.feature.notificationprefs.NotificationPrefsActivity

public class DialogLabelProvider(
  public val activity: NotificationPrefsActivity,
  public val kind: Int,
) : Function0<Any?> {
  public override fun invoke(): Any? {
    when (kind) {
      0 -> {
        val prefsActivity = activity
        return prefsActivity.layout.content.title
      }
      else -> {
        val prefsActivity = activity
        return prefsActivity.actionsDialog.binding.title
      }
    }
  }
}
