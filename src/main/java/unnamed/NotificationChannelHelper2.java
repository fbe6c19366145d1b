/*
 * Static wrappers for newer platform APIs: named ColorSpace ordinals, a call-reminder notification
 * channel and its settings, and receiver registration on the job scheduler service.
 */
package unnamed;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.ColorSpace;

import com.calldorado.services.CalldoradoJobSchedulerService;

public abstract class NotificationChannelHelper2 {

    public static int getDisplayP3Ordinal() {
        return ColorSpace.Named.DISPLAY_P3.ordinal();
    }

    public static NotificationChannel createCallReminderChannel() {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT, so notifications make a sound
        // but do not appear as heads-up popups.
        return new NotificationChannel("CallReminderNotificationReceiver", "CallReminderNotificationReceiver", 3);
    }

    public static void setCallReminderDescription(NotificationChannel channel) {
        channel.setDescription("CallReminderNotificationReceiver");
    }

    public static void registerCallReminderReceiver(CalldoradoJobSchedulerService service, BroadcastReceiver receiver, IntentFilter filter) {
        // Flag 4 is Context.RECEIVER_NOT_EXPORTED, so only the app's own broadcasts and system
        // broadcasts reach the receiver.
        service.registerReceiver(receiver, filter, 4);
    }

    public static int getExtendedSrgbOrdinal() {
        return ColorSpace.Named.EXTENDED_SRGB.ordinal();
    }

    /**
     * Without a badge, notifications on this channel do not add a dot to the launcher icon.
     */
    public static void hideChannelBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }
}
