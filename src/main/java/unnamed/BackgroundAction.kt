/*
 * Bundles ten numbered deferred actions plus a fallback into one no-argument function object. Each
 * branch casts receiver and argument to the classes it needs, so a type paired with objects of
 * other classes throws ClassCastException. Side-effect branches return Unit, while the rest return
 * the value computed from their receiver and argument. Branch 0 and the fallback block on a Glide
 * FutureTarget, so the thread calling invoke() waits for the image load.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.telephony.SmsMessage
import android.widget.RemoteViews
import androidx.core.view.inputmethod.InputContentInfoCompat
import com.bumptech.glide.request.FutureTarget
import com.google.android.mms.pdu_alt.MultimediaMessagePdu
import com.google.android.mms.pdu_alt.PduPersister
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.util.MessageDetailsFormatter
import com.soltetix.sms.text.app.common.widget.QkEditText
import com.soltetix.sms.text.app.feature.compose.ComposeViewModel
import com.soltetix.sms.text.cdo.AfterCallAdapter
import com.soltetix.sms.text.common.extensions.resolveText
import com.soltetix.sms.text.data.repository.ConversationRepositoryImpl
import com.soltetix.sms.text.data.repository.MessageRepositoryImpl
import com.soltetix.sms.text.data.util.PhoneNumberUtils
import com.soltetix.sms.text.domain.model.Message
import com.soltetix.sms.text.domain.model.MmsPart
import kotlin.jvm.functions.Function0

// type selects which deferred action runs on receiver and argument
public class BackgroundAction(
    val type: Int,
    val receiver: Any?,
    val argument: Any?
) : Function0<Any?> {
    public override fun invoke(): Any? {
        when (this.type) {
            // Calls get() on the FutureTarget, which blocks until the image load finishes, then
            // shows the resulting Bitmap in the holder's profile view.
            0 -> {
                (receiver as AfterCallAdapter.ViewHolderOne).binding.ivProfile
                    .setImageBitmap((argument as FutureTarget<*>).get() as Bitmap)
                return Unit
            }
            1 -> {
                val unicode = (argument as ComposeViewModel).prefs.unicode.get()
                // calculateLength returns an IntArray of four values: segment count, code units
                // used, code units remaining in the last segment, and code unit size.
                return SmsMessage.calculateLength(receiver as CharSequence, unicode)
            }
            2 -> return (receiver as Context).resolveText(argument as String)
            3 -> return ConversationRepositoryImpl.findConversation(
                receiver as ConversationRepositoryImpl,
                argument as List<*>
            )
            4 -> {
                (receiver as SharedPreferences).unregisterOnSharedPreferenceChangeListener(
                    argument as SharedPreferences.OnSharedPreferenceChangeListener
                )
                return Unit
            }
            // Loads the stored PDU at the message's URI; if that PDU is not a
            // MultimediaMessagePdu, the cast throws.
            5 -> return PduPersister.getPduPersister((receiver as MessageDetailsFormatter).context)
                .load((argument as Message).getUri()) as MultimediaMessagePdu
            6 -> return MessageRepositoryImpl.resolveMessage(
                receiver as MessageRepositoryImpl,
                argument as Message
            )
            7 -> return MessageRepositoryImpl.resolvePart(
                receiver as MessageRepositoryImpl,
                argument as MmsPart
            )
            8 -> return PhoneNumberUtils.parseRecipient(
                receiver as PhoneNumberUtils,
                argument as CharSequence
            )
            9 -> {
                val contentInfo = receiver as InputContentInfoCompat
                // requestPermission() runs before the content is published to committedContent. This branch always
                // returns true.
                contentInfo.requestPermission()
                (argument as QkEditText).committedContent.onNext(contentInfo)
                return true
            }
            else -> {
                // Reached for any type outside 0 to 9. Like branch 0, it blocks on the
                // FutureTarget, but it writes the bitmap into RemoteViews under R.id.ivProfile.
                val bitmap = (argument as FutureTarget<*>).get() as Bitmap
                (receiver as RemoteViews).setImageViewBitmap(R.id.ivProfile, bitmap)
                return Unit
            }
        }
    }
}
