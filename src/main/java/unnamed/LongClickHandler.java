/*
 * Serves three long-click behaviours from one listener class, with the kind deciding how owner and
 * argument are read. Kinds 0 and 1 look up the row at the view holder's current adapter position
 * and publish it, or a recipient id, on the owning adapter's stream. Any other kind copies a
 * client ID string to the clipboard from a settings screen and shows a toast. Every branch returns
 * true, so the long click is always reported as consumed.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.calldorado.ui.settings.SettingsActivity;
import com.soltetix.sms.text.app.common.base.QkViewHolder;
import com.soltetix.sms.text.app.feature.compose.editing.ComposeItem;
import com.soltetix.sms.text.app.feature.compose.editing.ComposeItemAdapter;
import com.soltetix.sms.text.app.feature.conversationinfo.ConversationInfoAdapter;
import com.soltetix.sms.text.app.feature.conversationinfo.ConversationInfoItem;

public final class LongClickHandler
implements View.OnLongClickListener {
    public final int kind;
    /**
     * Owner and argument are untyped, and their real types depend on kind. A mismatch surfaces as
     * ClassCastException in onLongClick, not at construction.
     */
    public final Object owner;
    public final Object argument;

    public LongClickHandler(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0: {
                // The position is read when the click happens rather than when the row was bound,
                // so the item looked up is the one at that position now.
                int position = ((QkViewHolder)this.argument).getBindingAdapterPosition();
                ComposeItemAdapter composeItemAdapter = (ComposeItemAdapter)this.owner;
                ComposeItem composeItem = (ComposeItem)composeItemAdapter.items.get(position);
                composeItemAdapter.longClicks.onNext(composeItem);
                return true;
            }
            case 1: {
                // Reads getAdapterPosition, unlike kind 0, which reads the binding-adapter
                // position.
                int position = ((QkViewHolder)this.argument).getAdapterPosition();
                ConversationInfoAdapter conversationInfoAdapter = (ConversationInfoAdapter)this.owner;
                Object item = conversationInfoAdapter.data.get(position);
                // Rows that are not recipients map to null. Long-pressing one publishes nothing
                // but still consumes the click.
                ConversationInfoItem.ConversationInfoRecipient conversationInfoRecipient = item instanceof ConversationInfoItem.ConversationInfoRecipient ? (ConversationInfoItem.ConversationInfoRecipient)item : null;
                if (conversationInfoRecipient != null) {
                    Long id = conversationInfoRecipient.recipient.getId();
                    conversationInfoAdapter.recipientLongClicks.onNext(id);
                }
                return true;
            }
            default: {
                SettingsActivity settingsActivity = (SettingsActivity)this.owner;
                ((ClipboardManager)settingsActivity.q.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("ClientID", (String)this.argument));
                Toast.makeText(settingsActivity.q, "Client ID is copied to clipboard", 0).show();
                return true;
            }
        }
    }
}
