/*
 * Lets a broadcast receiver's async work finish on one receiver-specific path, packaged as a
 * Kotlin Function0. A PendingResult is what BroadcastReceiver.goAsync returns, and the platform
 * keeps the broadcast open until its finish is called. invoke picks the static method by kind,
 * passes it the stored result and returns that method's value as the Function0 result.
 */
package unnamed;

import android.content.BroadcastReceiver;

import com.soltetix.sms.text.data.receiver.BootReceiver;
import com.soltetix.sms.text.data.receiver.DeleteMessagesReceiver;
import com.soltetix.sms.text.data.receiver.MarkArchivedReceiver;
import com.soltetix.sms.text.data.receiver.MarkReadReceiver;
import com.soltetix.sms.text.data.receiver.MarkSeenReceiver;
import com.soltetix.sms.text.data.receiver.MmsReceivedReceiver;
import com.soltetix.sms.text.data.receiver.MmsSentReceiver;
import com.soltetix.sms.text.data.receiver.MmsUpdatedReceiver;
import com.soltetix.sms.text.data.receiver.RemoteMessagingReceiver;
import com.soltetix.sms.text.data.receiver.SendScheduledMessageReceiver;
import com.soltetix.sms.text.data.receiver.SendSmsReceiver;
import com.soltetix.sms.text.data.receiver.SmsDeliveredReceiver;
import com.soltetix.sms.text.data.receiver.SmsProviderChangedReceiver;
import com.soltetix.sms.text.data.receiver.SmsSentReceiver;

import kotlin.jvm.functions.Function0;

public final class ReceiverResultFunction
    implements Function0
{

    /**
     * Values 0 to 14 each name a fixed receiver method; 15 and every out-of-range value fall to
     * the default branch.
     */
    public final int kind;
    /**
     * Passed unchanged to whichever static method kind selects.
     */
    public final BroadcastReceiver.PendingResult result;

    public ReceiverResultFunction(BroadcastReceiver.PendingResult pendingresult, int i)
    {
        kind = i;
        result = pendingresult;
    }

    /**
     * Example: kind 3 calls MarkReadReceiver.finishResult(result) and returns its value unchanged.
     */
    public final Object invoke()
    {
        switch(kind) {
        case 0:
            return BootReceiver.finishResult(result);
        case 1:
            return DeleteMessagesReceiver.finishResult(result);
        case 2:
            return MarkArchivedReceiver.finishResult(result);
        case 3:
            return MarkReadReceiver.finishResult(result);
        case 4:
            return MarkSeenReceiver.finishResult(result);
        case 5:
            return MmsReceivedReceiver.finishResult(result);
        case 6:
            return MmsSentReceiver.finishResult(result);
        case 7:
            return MmsUpdatedReceiver.finishResult(result);
        case 8:
            return RemoteMessagingReceiver.finishResult(result);
        case 9:
            return SendScheduledMessageReceiver.finishResult(result);
        case 10:
            return SendSmsReceiver.finishResult(result);
        // SmsDeliveredReceiver has two targets: kind 11 uses finishPendingResult and kind 12 uses
        // finishResult.
        case 11:
            return SmsDeliveredReceiver.finishPendingResult(result);
        case 12:
            return SmsDeliveredReceiver.finishResult(result);
        case 13:
            return SmsProviderChangedReceiver.finishResult(result);
        // SmsSentReceiver also has two: kind 14 uses finishPendingResult, while 15 and any other
        // unmatched value reach finishResult below.
        case 14:
            return SmsSentReceiver.finishPendingResult(result);
        default:
            return SmsSentReceiver.finishResult(result);
        }
    }
}
