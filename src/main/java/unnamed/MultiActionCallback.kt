/*
 * Implements several unrelated one-argument callbacks in one class. The mode value picks the
 * behaviour, and primary and secondary hold the values it works on. The invoke argument is the
 * value the caller supplies, such as advertising ID info, a time, a state object to copy or a
 * cursor. Mode 0 and the last branch write advertising settings into Configs, and mode 1 shows a
 * time picker. Modes 2, 5 and 6 return copied state objects, and modes 3, 4 and 8 pass their
 * inputs on to other helpers.
 */
package unnamed

import android.database.Cursor
import android.text.TextUtils
import android.text.format.DateFormat

import com.calldorado.configs.AdConfig
import com.calldorado.configs.Configs
import com.calldorado.log.QI_
import com.calldorado.stats.StatsReceiver
import com.calldorado.ui.settings.SettingsActivity
import com.calldorado.util.CampaignUtil
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.material.timepicker.MaterialTimePicker
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.feature.compose.ComposeActivity
import com.soltetix.sms.text.app.feature.compose.ComposeState
import com.soltetix.sms.text.app.feature.gallery.GalleryState
import com.soltetix.sms.text.app.feature.gallery.GalleryViewModel
import com.soltetix.sms.text.data.extensions.addCursorRow
import com.soltetix.sms.text.data.repository.ConversationRepositoryImpl
import com.soltetix.sms.text.domain.interactor.SendMessage
import com.soltetix.sms.text.domain.model.Conversation
import com.soltetix.sms.text.domain.model.Message
import com.soltetix.sms.text.domain.repository.ConversationRepository
import com.soltetix.sms.text.domain.repository.MessageRepository

import io.realm.RealmResults

import java.util.ArrayList
import java.util.Calendar

/**
 * The mode must match the types stored in primary and secondary, because each branch casts them
 * without checks to what that mode expects.
 */
class MultiActionCallback(
    val mode: Int,
    val primary: Any?,
    val secondary: Any?
) : Function1<Any?, Any?> {

    /**
     * Mode 9 is not named by any branch, so these calls take the last branch, with Configs as
     * primary and the settings activity as secondary.
     */
    constructor(activity: SettingsActivity, configs: Configs) : this(9, configs, activity)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        // A value of the wrong type for the mode makes a cast throw ClassCastException.
        return when (mode) {
            0 -> {
                val info = argument as AdvertisingIdClient.Info?
                val configs = primary as Configs
                // A null info skips both stores and only logs, but the referral check below still
                // runs.
                if (info != null) {
                    val config: AdConfig = configs.c()
                    config.p = info.id
                    config.c("advertisingID", config.p, true, false)
                    // advertisingON is the inverse of limit-ad-tracking, so a user who limits
                    // tracking gets false.
                    configs.c().c("advertisingON", !info.isLimitAdTrackingEnabled, true, true)
                    QI_.b("CampaignUtil", "getAdvertisingID = " + configs.c().p)
                    QI_.b("CampaignUtil", "getAdvertisingON = " + configs.c().a.getBoolean("advertisingON", false))
                } else {
                    QI_.b("CampaignUtil", "AdvertisingIdClient.Info = null")
                }
                val builder = StringBuilder("cfg.getGooglePlayReferral() = ")
                StringLogOutline.appendAndLog(configs.a().n0, "CampaignUtil", builder)
                val listener = secondary as CampaignUtil.ReferralListener?
                if (listener != null && !TextUtils.isEmpty(configs.a().n0)) {
                    val referral = configs.a().n0
                    listener.b()
                }
                null
            }
            1 -> {
                val time = argument as Long?
                val builder = MaterialTimePicker.Builder()
                val activity = primary as ComposeActivity
                // 1 and 0 are MaterialTimePicker's 24-hour and 12-hour formats, chosen from the
                // device setting.
                builder.setTimeFormat(if (DateFormat.is24HourFormat(activity.applicationContext)) 1 else 0)
                val calendar = secondary as Calendar
                // Fields 11 and 12 are Calendar.HOUR_OF_DAY and MINUTE, so the picker opens at the
                // calendar's time; for example, 14:05 starts at hour 14, minute 5.
                builder.setHour(calendar.get(11))
                builder.setMinute(calendar.get(12))
                // Input mode 0 opens the clock face rather than text entry.
                builder.setInputMode(0)
                builder.setTitleText(activity.getString(R.string.compose_select_time))
                val picker = builder.build()
                picker.show(activity.supportFragmentManager, "TIME_PICKER")
                // The listener receives the picker, the calendar, the incoming time and the
                // activity. Only the positive button is wired, so dismissing the picker does
                // nothing here.
                val onTimeSetListener = TimePickerClickListener(picker, calendar, time, activity)
                picker.addOnPositiveButtonClickListener(onTimeSetListener)
                Unit
            }
            2 -> {
                val state = argument as ComposeState
                val conversation = primary as Conversation
                // Returns a new state with the thread ID and a pair of the conversation and its
                // messages; all other fields keep their values.
                state.copy(
                    threadId = conversation.id,
                    messages = Pair(conversation, secondary as RealmResults<Message>)
                )
            }
            3 -> {
                val cursor = secondary as Cursor
                val otherCursor = argument as Cursor
                ConversationRepositoryImpl.mapCursor(primary as ConversationRepositoryImpl, cursor, otherCursor)
            }
            4 -> {
                val cursor = secondary as Cursor
                val otherCursor = argument as Cursor
                addCursorRow(primary as ArrayList<Any?>, cursor, otherCursor)
            }
            5 -> {
                val state = argument as GalleryState
                val messageRepo: MessageRepository = (primary as GalleryViewModel).messageRepo
                val threadId = secondary as Long?
                state.copy(parts = messageRepo.getPartsForConversation(threadId!!))
            }
            6 -> {
                val state = argument as GalleryState
                val threadId = secondary as Long?
                val conversation = (primary as ConversationRepository).getConversation(threadId!!)
                // The title becomes null when no conversation exists for the thread.
                state.copy(title = conversation?.getTitle())
            }
            8 -> {
                val message = secondary as SendMessage
                val unit = argument as Unit
                SendMessage.send(primary as SendMessage.Params, message, unit)
            }
            else -> {
                val info = argument as AdvertisingIdClient.Info?
                val activity = secondary as SettingsActivity
                if (info != null) {
                    (primary as Configs).c().c("advertisingON", !info.isLimitAdTrackingEnabled, true, true)
                    // The opt-out stat is sent only when the activity's x0 flag is set and
                    // tracking is limited.
                    if (activity.x0 && info.isLimitAdTrackingEnabled) {
                        StatsReceiver.o(activity, "ad_personalization_disable", null)
                    }
                }
                null
            }
        }
    }
}
