/*
 * Dialog click listener shared by several screens, in which the opcode picks a branch and fixes
 * how the untyped owner and payload are cast. A mismatched pair therefore fails with
 * ClassCastException only at click time. Most branches read the dialog's input or the captured
 * list and push it through onNext into a subject on the owning activity or controller. One branch
 * opens a VIEW intent and one handles a feedback rating, while the default forwards the click,
 * with the dialog and button index, to h4.b.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.soltetix.sms.text.app.common.CommonKt;
import com.soltetix.sms.text.app.common.base.BaseActivity;
import com.soltetix.sms.text.app.feature.blocking.messages.BlockedMessagesController;
import com.soltetix.sms.text.app.feature.blocking.numbers.BlockedNumbersController;
import com.soltetix.sms.text.app.feature.compose.ComposeActivity;
import com.soltetix.sms.text.app.feature.conversationinfo.ConversationInfoController;
import com.soltetix.sms.text.app.feature.main.MainActivity;
import com.soltetix.sms.text.databinding.BlockedNumbersAddDialogBinding;
import com.soltetix.sms.text.databinding.FeedbackDialogBinding;
import com.soltetix.sms.text.databinding.TextInputDialogBinding;
import com.willy.ratingbar.BaseRatingBar;

import java.util.List;

import kotlin.Lazy;

public final class DialogClickDispatcher implements DialogInterface.OnClickListener {
    public final int opcode;
    public final Object owner;
    public final Object payload;

    public DialogClickDispatcher(int opcode, Object owner, Object payload) {
        this.opcode = opcode;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int op = this.opcode;
        Object owner = this.owner;
        Object payload = this.payload;
        switch (op) {
            default: {
                com.applovin.impl.h4.b((com.applovin.impl.h4)owner, (Uri)payload, dialogInterface, which);
                return;
            }
            case 7: {
                // Case 7 reads the star rating first; if that read throws, the stack trace is
                // printed and the click is dropped without recording anything.
                FeedbackDialogBinding binding = (FeedbackDialogBinding)owner;
                int stableFlags = MainActivity.REQUEST_CODE;
                BaseRatingBar ratingBar = binding.ratingBar;
                float rating;
                try {
                    rating = ratingBar.getRating();
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                    return;
                }
                BaseActivity activity = (MainActivity)payload;
                try {
                    // A five-star rating opens the store listing, lower ratings are passed on with their value.
                    if (rating == 5.0f) {
                        CommonKt.openUrl(activity, "https://play.google.com/store/apps/details?id=com.soltetix.sms.text");
                    } else {
                        // The rating is read from the bar again here instead of from the local
                        // value, so a 3.5 rating, for example, reaches sendFeedbackEmail as 3.5.
                        CommonKt.sendFeedbackEmail(activity, ratingBar.getRating());
                    }
                    // The rated flag is set only after the store link or the feedback mail call
                    // returned without throwing, so a failure in either leaves the flag unchanged.
                    activity.getPrefs().isRating().set(true);
                    return;
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            }
            case 6: {
                ((MainActivity)owner).getActionSubject().onNext((List)payload);
                return;
            }
            // Getting the Lazy's value creates the binding if needed, and String.valueOf turns
            // null input text into the string "null" instead of failing; case 4 reads its input
            // the same way.
            case 5: {
                ((MainActivity)owner).getActionSubject().onNext(String.valueOf(((TextInputDialogBinding)((Lazy)payload).getValue()).inputEdit.getText()));
                return;
            }
            case 4: {
                ((ConversationInfoController)owner).inputSubject.onNext(String.valueOf(((TextInputDialogBinding)((Lazy)payload).getValue()).inputEdit.getText()));
                return;
            }
            case 3: {
                // The payload Uri is opened by whichever app handles VIEW for it, started from the
                // compose activity with no options bundle.
                Intent intent = new Intent("android.intent.action.VIEW").setData((Uri)payload);
                ContextCompat.startActivity((ComposeActivity)owner, intent, null);
                return;
            }
            case 2: {
                ((ComposeActivity)owner).itemsConfirmSubject.onNext((List)payload);
                return;
            }
            // Here the payload is the binding itself, not a Lazy as in cases 4 and 5.
            case 1: {
                ((BlockedNumbersController)owner).getAddNumberSubject().onNext(String.valueOf(((BlockedNumbersAddDialogBinding)payload).textInputEditText.getText()));
                return;
            }
            case 0: 
        }
        ((BlockedMessagesController)owner).getConfirmSubject().onNext((List)payload);
    }
}
