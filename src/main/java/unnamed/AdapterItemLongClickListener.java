/*
 * Handles a long press on a list row by toggling that row's item in its adapter's selection and
 * recolouring the row to match. One class serves four row kinds, picked by classId: 0 for
 * blocked-conversation rows, 1 for conversation rows, 2 for outgoing message rows and any other
 * value for incoming message rows. Each branch reads the holder's current position, fetches the
 * item and toggles selection by the item's id. It then calls isSelected, so the colour reflects
 * the state after the toggle. The adapter and binding are cast inside each branch, so classId must
 * agree with the adapter and binding types passed in.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltetix.sms.text.app.common.CommonKt;
import com.soltetix.sms.text.app.common.base.QkRealmAdapter;
import com.soltetix.sms.text.app.common.base.QkViewHolder;
import com.soltetix.sms.text.app.feature.blocking.messages.BlockedMessagesAdapter;
import com.soltetix.sms.text.app.feature.compose.MessagesAdapter;
import com.soltetix.sms.text.app.feature.conversations.ConversationsAdapter;
import com.soltetix.sms.text.databinding.BlockedListItemBinding;
import com.soltetix.sms.text.databinding.ConversationListItemBinding;
import com.soltetix.sms.text.databinding.MessageListItemInBinding;
import com.soltetix.sms.text.databinding.MessageListItemOutBinding;
import com.soltetix.sms.text.domain.model.Conversation;
import com.soltetix.sms.text.domain.model.Message;

import kotlin.text.Regex;

public final class AdapterItemLongClickListener implements View.OnLongClickListener {
    public final int classId;
    public final QkRealmAdapter adapter;
    public final QkViewHolder holder;
    public final ViewBinding binding;

    /**
     * Constructor for the blocked and conversation lists. Its parameter order differs from the
     * message constructor below, but both fill the same four fields.
     */
    public AdapterItemLongClickListener(QkRealmAdapter qkRealmAdapter, QkViewHolder qkViewHolder, ViewBinding viewBinding, int i) {
        this.classId = i;
        this.adapter = qkRealmAdapter;
        this.holder = qkViewHolder;
        this.binding = viewBinding;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        switch (this.classId) {
            case 0: {
                // The position is read when the press happens, not when the row was bound, so a
                // row that moved since binding still maps to its current item.
                int adapterPosition = viewHolder.getAdapterPosition();
                BlockedMessagesAdapter blockedAdapter = (BlockedMessagesAdapter) this.adapter;
                Conversation conversation = (Conversation) blockedAdapter.getItem(adapterPosition);
                // When getItem yields null, nothing is toggled or recoloured, yet true is still
                // returned so the press is consumed.
                if (conversation != null) {
                    QkRealmAdapter.toggleSelection(blockedAdapter, conversation.getId(), 6);
                    // A colour of 0 is fully transparent and clears the highlight. Because the
                    // check follows the toggle, a first long press on an unselected row highlights
                    // it.
                    int color = blockedAdapter.isSelected(conversation.getId()) ? CommonKt.highlightColor(blockedAdapter.context) : 0;
                    ((BlockedListItemBinding) this.binding).constraintLayout2.setBackgroundColor(color);
                }
                // Returning true tells Android the long press was handled, so it is consumed here.
                return true;
            }
            case 1: {
                int adapterPosition = viewHolder.getAdapterPosition();
                ConversationsAdapter conversationsAdapter = (ConversationsAdapter) this.adapter;
                Conversation conversation = (Conversation) conversationsAdapter.getItem(adapterPosition);
                if (conversation != null) {
                    QkRealmAdapter.toggleSelection(conversationsAdapter, conversation.getId(), 6);
                    boolean selected = conversationsAdapter.isSelected(conversation.getId());
                    int color = selected ? CommonKt.highlightColor(conversationsAdapter.context) : 0;
                    ConversationListItemBinding conversationBinding = (ConversationListItemBinding) this.binding;
                    conversationBinding.content.setBackgroundColor(color);
                    // Visibility values: 0 is VISIBLE, 8 is GONE and 4 is INVISIBLE. A selected
                    // row shows contactAvatar and hides avatar while keeping its space. An
                    // unselected row removes contactAvatar from layout and shows avatar.
                    conversationBinding.contactAvatar.setVisibility(selected ? 0 : 8);
                    conversationBinding.avatar.setVisibility(selected ? 4 : 0);
                }
                return true;
            }
            case 2: {
                Regex regex = MessagesAdapter.REGEX;
                // Message rows use the binding-adapter position and skip -1
                // (RecyclerView.NO_POSITION), which is returned when the holder is not bound to a
                // position in this adapter.
                int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition != -1) {
                    MessagesAdapter messagesAdapter = (MessagesAdapter) this.adapter;
                    Message message = (Message) messagesAdapter.getItem(bindingAdapterPosition);
                    if (message != null) {
                        QkRealmAdapter.toggleSelection(messagesAdapter, message.getId(), 6);
                        // For outgoing rows the highlight is painted on statusFrame. The default
                        // branch paints contentFrame of the incoming layout instead.
                        int color = messagesAdapter.isSelected(message.getId()) ? CommonKt.highlightColor(messagesAdapter.context) : 0;
                        ((MessageListItemOutBinding) this.binding).statusFrame.setBackgroundColor(color);
                    }
                }
                return true;
            }
            default: {
                Regex regex = MessagesAdapter.REGEX;
                int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition != -1) {
                    MessagesAdapter messagesAdapter = (MessagesAdapter) this.adapter;
                    Message message = (Message) messagesAdapter.getItem(bindingAdapterPosition);
                    if (message != null) {
                        QkRealmAdapter.toggleSelection(messagesAdapter, message.getId(), 6);
                        int color = messagesAdapter.isSelected(message.getId()) ? CommonKt.highlightColor(messagesAdapter.context) : 0;
                        ((MessageListItemInBinding) this.binding).contentFrame.setBackgroundColor(color);
                    }
                }
                return true;
            }
        }
    }

    /**
     * Constructor for message rows. classId 2 requires a MessageListItemOutBinding, and any other
     * value requires a MessageListItemInBinding.
     */
    public AdapterItemLongClickListener(QkViewHolder qkViewHolder, MessagesAdapter messagesAdapter, ViewBinding viewBinding, int i) {
        this.classId = i;
        this.holder = qkViewHolder;
        this.adapter = messagesAdapter;
        this.binding = viewBinding;
    }
}
