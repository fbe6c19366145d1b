/*
 * Handles clicks on rows of a conversation info list. It reads the clicked row from the adapter's
 * data by the holder's current position, then publishes an id or an address to one of the
 * adapter's click streams. Kind 0 handles recipient rows and chooses between an add-contact stream
 * and a contact stream; kind 1 emits the recipient's address; any other kind emits the id of a
 * media part. Rows of the wrong item type are ignored, except in kind 1, which still emits.
 */
package unnamed;

import android.view.View;

import com.soltetix.sms.text.app.common.base.QkViewHolder;
import com.soltetix.sms.text.app.feature.conversationinfo.ConversationInfoAdapter;
import com.soltetix.sms.text.app.feature.conversationinfo.ConversationInfoItem;
import com.soltetix.sms.text.domain.model.MmsPart;
import com.soltetix.sms.text.domain.model.Recipient;

public final class ConversationClickListener implements View.OnClickListener {
    public final ConversationInfoAdapter adapter;
    /**
     * Selects the branch in onClick: 0 is the recipient contact, 1 is the recipient address, and
     * any other value is media.
     */
    public final int kind;

    public final QkViewHolder holder;

    public ConversationClickListener(ConversationInfoAdapter conversationInfoAdapter, QkViewHolder qkViewHolder, int i) {
        this.kind = i;
        this.adapter = conversationInfoAdapter;
        this.holder = qkViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    // The position is read when the click happens, not when the listener was made,
                    // so the lookup finds the item this holder shows now even after the list has
                    // changed.
                    int adapterPosition = this.holder.getAdapterPosition();
                    ConversationInfoAdapter conversationInfoAdapter = this.adapter;
                    Object item = conversationInfoAdapter.data.get(adapterPosition);
                    ConversationInfoItem.ConversationInfoRecipient conversationInfoRecipient;
                    // A row that is not a recipient yields null, and the click then does nothing.
                    if (item instanceof ConversationInfoItem.ConversationInfoRecipient) {
                        conversationInfoRecipient = (ConversationInfoItem.ConversationInfoRecipient) item;
                    } else {
                        conversationInfoRecipient = null;
                    }
                    if (conversationInfoRecipient != null) {
                        Recipient recipient = conversationInfoRecipient.recipient;
                        // A recipient with no linked contact and an address that isSpecialAddress
                        // rejects goes to addContactClicks. A recipient with a contact, or with a
                        // special address, goes to contactClicks. For example, a plain address
                        // with no contact asks to add one.
                        if (recipient.getContact() == null && !ConversationInfoAdapter.isSpecialAddress(recipient.getAddress())) {
                            Long id = recipient.getId();
                            conversationInfoAdapter.addContactClicks.onNext(id);
                        } else {
                            Long id = recipient.getId();
                            conversationInfoAdapter.contactClicks.onNext(id);
                        }
                    }
                    return;
                }
            case 1:
                {
                    int adapterPosition = this.holder.getAdapterPosition();
                    ConversationInfoAdapter conversationInfoAdapter = this.adapter;
                    Object item = conversationInfoAdapter.data.get(adapterPosition);
                    ConversationInfoItem.ConversationInfoRecipient conversationInfoRecipient;
                    if (item instanceof ConversationInfoItem.ConversationInfoRecipient) {
                        conversationInfoRecipient = (ConversationInfoItem.ConversationInfoRecipient) item;
                    } else {
                        conversationInfoRecipient = null;
                    }
                    Recipient recipient;
                    String address;
                    // Any missing link falls back to an empty string, whether the row is not a
                    // recipient, the recipient is null or the address is null. So this branch
                    // emits on every click and never skips.
                    if (conversationInfoRecipient == null || (recipient = conversationInfoRecipient.recipient) == null || (address = recipient.getAddress()) == null) {
                        address = "";
                    }
                    conversationInfoAdapter.addressClicks.emit(address);
                    return;
                }
            default:
                {
                    int adapterPosition = this.holder.getAdapterPosition();
                    ConversationInfoAdapter conversationInfoAdapter = this.adapter;
                    Object item = conversationInfoAdapter.data.get(adapterPosition);
                    ConversationInfoItem.ConversationInfoMedia conversationInfoMedia;
                    if (item instanceof ConversationInfoItem.ConversationInfoMedia) {
                        conversationInfoMedia = (ConversationInfoItem.ConversationInfoMedia) item;
                    } else {
                        conversationInfoMedia = null;
                    }
                    // Both the row type and its part are checked, so a media row without a part
                    // emits nothing.
                    if (conversationInfoMedia != null) {
                        MmsPart mmsPart = conversationInfoMedia.part;
                        if (mmsPart != null) {
                            Long id = mmsPart.getId();
                            conversationInfoAdapter.mediaClicks.onNext(id);
                        }
                    }
                    return;
                }
        }
    }
}
