/*
 * Pairs one target object with an integer kind and exposes them as a zero-argument function, so
 * one class can serve as many different callbacks into compose, gallery, backup, search, settings,
 * widget and repository code. The target's runtime type must match what the chosen kind expects. A
 * mismatch is found only when invoke runs, as a ClassCastException, not at construction. Some
 * kinds return a new object, such as an iterator, a colour, an animator or a widget manager;
 * others act on the target only for their side effect.
 */
package unnamed

import com.google.android.material.color.MaterialColors
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.feature.backup.RestoreBackupService
import com.soltetix.sms.text.app.feature.compose.ComposeViewModel
import com.soltetix.sms.text.app.feature.gallery.GalleryViewModel
import com.soltetix.sms.text.app.feature.main.SearchAdapter
import com.soltetix.sms.text.app.feature.scheduled.ScheduledMessageAdapter
import com.soltetix.sms.text.app.feature.settings.SettingsController
import com.soltetix.sms.text.app.feature.widget.WidgetAdapter
import com.soltetix.sms.text.common.extensions.makeToast
import com.soltetix.sms.text.data.mapper.CursorToMessageImpl
import com.soltetix.sms.text.data.receiver.DefaultSmsChangedReceiver
import com.soltetix.sms.text.data.repository.ContactRepositoryImpl
import com.soltetix.sms.text.data.repository.SyncRepositoryImpl
import com.soltetix.sms.text.domain.interactor.SyncMessages
import android.animation.ObjectAnimator
import android.appwidget.AppWidgetManager
import android.net.Uri
import androidx.core.content.ContextCompat

// Shared no-argument action; kind selects which body runs.
class IndexedAction(
    val target: Any?,
    val kind: Int
) : Function0<Any?> {

    /**
     * Bodies with no value of their own return Unit. Any kind above 14 throws
     * IllegalArgumentException.
     */
    override fun invoke(): Any? {
        // Shared Unit result returned by the side-effect kinds 2, 6 and 8.
        val result = Unit
        when (kind) {
            // Kinds 0 and 1 both return an iterator: kind 0 needs an array and kind 1 any
            // Iterable.
            0 -> return (target as Array<*>).iterator()
            1 -> return (target as Iterable<*>).iterator()
            2 -> {
                (target as ComposeViewModel).context.makeToast(R.string.compose_toast_error)
                return result
            }
            3 -> return ContactRepositoryImpl.compute(target as ContactRepositoryImpl)
            4 -> return CursorToMessageImpl.compute(target as CursorToMessageImpl)
            5 -> return DefaultSmsChangedReceiver.compute(target as SyncMessages)
            6 -> {
                (target as GalleryViewModel).context.makeToast(R.string.compose_toast_error)
                return result
            }
            7 -> return (target as RestoreBackupService).notificationManager.getNotificationForBackup()
            8 -> {
                val runnable = target as Runnable
                // Runs the runnable synchronously on whichever thread calls invoke.
                runnable.run()
                return result
            }
            9 -> return (target as ScheduledMessageAdapter).contactRepository.getContacts()
            10 -> {
                val adapter = target as SearchAdapter
                val baseActivity = adapter.activity
                // Colour resource used as the fallback; MaterialColors.getColor returns the
                // theme's value for the attribute when the activity's theme defines it, and this
                // default otherwise.
                val defaultColor = ContextCompat.getColor(baseActivity, R.color.search_highlight)
                return MaterialColors.getColor(baseActivity, 2130968916, defaultColor)
            }
            // Returns the target itself unchanged, so this kind acts as a constant supplier.
            11 -> return target
            12 -> {
                val binding = (target as SettingsController).binding
                // The animator is created but not started, and both end values are 0, so it
                // changes nothing until the caller sets new values and starts it.
                return ObjectAnimator.ofInt(binding.progressBar, "progress", 0, 0)
            }
            13 -> return SyncRepositoryImpl.compute(target as Uri)
            // Returns the AppWidgetManager for the adapter's context.
            14 -> return AppWidgetManager.getInstance((target as WidgetAdapter).context)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
