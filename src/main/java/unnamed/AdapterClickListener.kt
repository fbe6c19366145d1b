/*
 * Handles clicks for several list item types through one View.OnClickListener. kind picks the
 * branch, and the untyped adapter, holder and binding fields are cast to the types that branch
 * expects, so a mismatched combination fails with ClassCastException only when the view is
 * clicked. Kinds 0, 2, 3 and 4 share one pattern: look up the item at the holder's position, then
 * call QkRealmAdapter.toggleSelection. If that returns true, the row's background is recolored by
 * its selection state. Otherwise the item's id is published to the adapter's clicks subject. Kind
 * 1 instead builds and shows a detailed chip view over the screen.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.applovin.impl.s9
import com.applovin.impl.sdk.j
import com.google.android.material.textview.MaterialTextView
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.getThemeColorSecondary
import com.soltetix.sms.text.app.common.base.QkRealmAdapter
import com.soltetix.sms.text.app.common.base.QkViewHolder
import com.soltetix.sms.text.app.common.util.extensions.toPixels
import com.soltetix.sms.text.app.common.widget.AvatarView
import com.soltetix.sms.text.app.feature.blocking.messages.BlockedMessagesAdapter
import com.soltetix.sms.text.app.feature.compose.MessagesAdapter
import com.soltetix.sms.text.app.feature.compose.editing.ChipsAdapter
import com.soltetix.sms.text.app.feature.compose.editing.DetailedChipView
import com.soltetix.sms.text.app.feature.conversations.ConversationsAdapter
import com.soltetix.sms.text.databinding.BlockedListItemBinding
import com.soltetix.sms.text.databinding.ContactChipBinding
import com.soltetix.sms.text.databinding.ContactChipDetailedBinding
import com.soltetix.sms.text.databinding.ConversationListItemBinding
import com.soltetix.sms.text.databinding.MessageListItemInBinding
import com.soltetix.sms.text.databinding.MessageListItemOutBinding
import com.soltetix.sms.text.domain.model.Conversation
import com.soltetix.sms.text.domain.model.Message
import com.soltetix.sms.text.domain.model.Recipient

// kind selects which list item this click listener serves
class AdapterClickListener(val adapter: Any, val holder: Any, val kind: Int, val binding: Any) : View.OnClickListener {

    /**
     * Takes holder first and adapter typed as MessagesAdapter, then forwards them in the primary
     * constructor's order of adapter, holder, kind, binding.
     */
    constructor(holder: QkViewHolder, adapter: MessagesAdapter, binding: ViewBinding, kind: Int) :
            this(adapter, holder, kind, binding)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val holder: QkViewHolder = holder as QkViewHolder
                val adapter = this.adapter as BlockedMessagesAdapter

                // The item at the holder's current position may be null, and then the click does
                // nothing.
                val conversation = adapter.getItem(holder.getAdapterPosition()) as Conversation?
                if (conversation == null) {
                    return
                }
                // A true result sends the click to selection mode, which recolors the row and
                // publishes nothing to clicks.
                val userSelectionEnabled: Boolean = QkRealmAdapter.toggleSelection(adapter, conversation.id, 4)
                if (userSelectionEnabled) {
                    val color: Int
                    val selected: Boolean = adapter.isSelected(conversation.id)
                    // Color 0 is fully transparent, so a deselected row loses its highlight.
                    color = if (selected) getThemeColorSecondary(adapter.context) else 0
                    (binding as BlockedListItemBinding).constraintLayout2.setBackgroundColor(color)
                    return
                }
                // Outside selection mode, only the conversation id is emitted.
                val subj = adapter.clicks
                subj.onNext(conversation.id)
            }
            1 -> {
                val holder = holder as QkViewHolder
                val adapter = this.adapter as ChipsAdapter
                // Reads the recipient straight from the adapter's data list at the holder's
                // position, with no null check.
                val recipient = adapter.data.get(holder.adapterPosition) as Recipient
                val context: Context = (binding as ContactChipBinding).root.context
                val chipView = DetailedChipView(context)
                // Inflating with attachToRoot false and then calling addView attaches the layout
                // exactly once.
                val chipLayout: View = LayoutInflater.from(context)
                        .inflate(R.layout.contact_chip_detailed, chipView, false)
                chipView.addView(chipLayout)
                // Tracks the view that is looked up, for the error message
                var viewId: Int = R.id.avatar
                val avatarImage: AvatarView? = ViewBindings.findChildViewById(chipLayout, viewId)
                if (avatarImage != null) {
                    val constraintLayout: ConstraintLayout = chipLayout as ConstraintLayout
                    viewId = R.id.delete
                    val deleteButton: AppCompatImageView? = ViewBindings.findChildViewById(chipLayout, viewId)
                    if (deleteButton != null) {
                        viewId = R.id.details
                        val detailsView: MaterialTextView? = ViewBindings.findChildViewById(chipLayout, viewId)
                        if (detailsView != null) {
                            viewId = R.id.name
                            val nameView: MaterialTextView? = ViewBindings.findChildViewById(chipLayout, viewId)
                            if (nameView != null) {
                                // The binding is built only after all four child views were found.
                                chipView.binding = ContactChipDetailedBinding(
                                    constraintLayout, avatarImage, deleteButton,
                                    detailsView, nameView
                                )
                                chipView.setOnClickListener(ViewClickListener(chipView, 5))
                                // The chip starts hidden and becomes visible only after it is
                                // added to the parent and its fade-in starts.
                                chipView.setVisibility(View.GONE)
                                chipView.setFocusable(true)
                                chipView.setFocusableInTouchMode(true)
                                chipView.setRecipient(recipient)
                                // The chip is added to the root view of the adapter's view, full
                                // width and wrapped height.
                                val parent: ViewGroup = adapter.view?.getRootView() as ViewGroup
                                val params = RelativeLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                // Offsets of 24 and 56 are converted through toPixels for the
                                // current context before they are used as margins.
                                params.topMargin = 24.toPixels(context)
                                params.marginStart = 56.toPixels(context)
                                parent.addView(chipView, params)
                                // Fades from fully transparent to opaque over 200 ms.
                                val anim: Animation = AlphaAnimation(0.0f, 1.0f)
                                anim.duration = 200L
                                chipView.startAnimation(anim)
                                chipView.setVisibility(View.VISIBLE)
                                chipView.requestFocus()
                                chipView.setClickable(true)
                                // The delete listener is bound to the same adapter, recipient and
                                // chip view.
                                chipView.setOnDeleteListener(SwipeOrChipReducer(adapter, recipient, 2, chipView))
                                return
                            }
                        }
                    }
                }
                // Reached only when a child lookup failed; the resource name of that id goes into
                // the exception message.
                val missingId: String = chipLayout.getResources().getResourceName(viewId)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            2 -> {
                // These casts sit outside the try block, so a wrong type still throws.
                val adapter = this.adapter as ConversationsAdapter
                val holder: QkViewHolder = holder as QkViewHolder
                val binding: ConversationListItemBinding = binding as ConversationListItemBinding

                // Any exception from the lookup, the selection toggle, conversationInfo or onNext
                // is swallowed, and the click then does nothing.
                try {
                    val conversation = adapter.getItem(holder.getAdapterPosition()) as Conversation?
                    if (conversation == null) {
                        return
                    }
                    val userSelectionEnabled: Boolean =
                        QkRealmAdapter.toggleSelection(adapter, conversation.id, 4)
                    if (userSelectionEnabled) {
                        val color: Int
                        val isSelected: Boolean = adapter.isSelected(conversation.id)
                        color = if (isSelected) getThemeColorSecondary(adapter.context) else 0
                        binding.content.setBackgroundColor(color)
                        // When selected, contactAvatar is shown and avatar goes INVISIBLE, which
                        // keeps its layout space. When deselected, contactAvatar is GONE and
                        // avatar is shown.
                        binding.contactAvatar.setVisibility(if (isSelected) View.VISIBLE else View.GONE)
                        binding.avatar.setVisibility(if (!isSelected) View.VISIBLE else View.INVISIBLE)
                        return
                    }
                    val subj = adapter.clicks
                    // Emits the id paired with the adapter's conversationInfo for this
                    // conversation.
                    subj.onNext(Pair(conversation.id, adapter.conversationInfo(conversation)))
                } catch (e: Exception) {
                    // Errors while handling the click are ignored
                }
            }
            3 -> {
                val holder = holder as QkViewHolder
                val position = holder.bindingAdapterPosition
                // NO_POSITION means the holder is not currently bound to a position, so the click
                // is ignored.
                if (position != RecyclerView.NO_POSITION) {
                    val adapter = this.adapter as MessagesAdapter
                    val message = adapter.getItem(position) as Message?
                    message?.let {
                        val userSelectionEnabled = QkRealmAdapter.toggleSelection(adapter, message.id, 4)
                        val binding = binding as MessageListItemOutBinding
                        if (userSelectionEnabled) {
                            val isSelected = adapter.isSelected(message.id)
                            val color = if (isSelected) getThemeColorSecondary(adapter.context) else 0
                            binding.statusFrame.setBackgroundColor(color)
                        } else {
                            adapter.clicks.onNext(message.id)
                            // Stores the opposite of the current senderText visibility. For
                            // example, GONE stores true and VISIBLE stores false.
                            // notifyItemChanged then rebinds the row so the change shows.
                            adapter.expanded.put(message.id, binding.senderText.getVisibility() != View.VISIBLE)
                            adapter.notifyItemChanged(position)
                        }
                    }
                }
            }
            // Same flow as kind 3, but for the incoming item binding, and the highlight goes on
            // contentFrame instead of statusFrame.
            4 -> {
                val holder = holder as QkViewHolder
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val adapter = this.adapter as MessagesAdapter
                    val message = adapter.getItem(position) as Message?
                    message?.let {
                        val userSelectionEnabled = QkRealmAdapter.toggleSelection(adapter, message.id, 4)
                        val binding = binding as MessageListItemInBinding
                        when {
                            userSelectionEnabled -> {
                                val isSelected = adapter.isSelected(message.id)
                                val color = if (isSelected) getThemeColorSecondary(adapter.context) else 0
                                binding.contentFrame.setBackgroundColor(color)
                            }
                            else -> {
                                adapter.clicks.onNext(message.id)
                                adapter.expanded.put(message.id, binding.senderText.getVisibility() != View.VISIBLE)
                                adapter.notifyItemChanged(position)
                            }
                        }
                    }
                }
            }
            else -> {
                // Every other kind passes the adapter, holder, binding and view, each cast, to
                // s9.W.
                s9.W(adapter as s9, holder as Activity, binding as j, view)
            }
        }
    }

}
