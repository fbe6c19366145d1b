package com.soltetix.sms.text.app.feature.scheduled

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.ViewModel
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.Navigator
import com.soltetix.sms.text.domain.interactor.SendScheduledMessage
import com.soltetix.sms.text.domain.model.ScheduledMessage
import com.soltetix.sms.text.domain.repository.ScheduledMessageRepository
import io.realm.RealmResults

/**
 * The scheduled messages screen: the messages waiting to be sent, soonest first, and what can be
 * done with one (send it now, copy its text, delete it), plus writing a new one.
 */
class ScheduledViewModel(
    private val context: Context,
    private val navigator: Navigator,
    private val scheduledMessageRepo: ScheduledMessageRepository,
    private val sendScheduledMessage: SendScheduledMessage
) : ViewModel() {

    /** The scheduled messages, live: the list follows every change. */
    val scheduledMessages: RealmResults<ScheduledMessage> = scheduledMessageRepo.getScheduledMessages()

    /** Sends the scheduled message [id] now; once sent it leaves the list. */
    fun sendNow(id: Long) {
        sendScheduledMessage.execute(id)
    }

    /** Copies the text of the scheduled message [id] to the clipboard. */
    fun copyText(id: Long) {
        val message = scheduledMessageRepo.getScheduledMessage(id) ?: return
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager? ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText("SMS", message.body))
        Toast.makeText(context, R.string.scheduled_copied, Toast.LENGTH_SHORT).show()
    }

    /** Deletes the scheduled message [id]; it is not sent. */
    fun delete(id: Long) {
        scheduledMessageRepo.deleteScheduledMessage(id)
    }

    /** Opens a new conversation, where a message can be written and scheduled. */
    fun compose() {
        navigator.showCompose()
    }
}
