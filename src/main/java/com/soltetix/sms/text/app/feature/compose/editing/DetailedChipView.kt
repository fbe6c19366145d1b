package com.soltetix.sms.text.app.feature.compose.editing

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.RelativeLayout
import com.soltetix.sms.text.databinding.ContactChipDetailedBinding
import com.soltetix.sms.text.domain.model.Recipient

/**
 * The details of a recipient chip, laid over the screen when the chip is tapped: the avatar, the
 * name and the address, with a button that removes the recipient. Its content is inflated by the
 * one who shows it, which then sets [binding]. It goes away when tapped or when it loses focus.
 */
class DetailedChipView(context: Context) : RelativeLayout(context) {

    lateinit var binding: ContactChipDetailedBinding

    init {
        setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) hide() }
    }

    fun setRecipient(recipient: Recipient) {
        binding.avatar.setRecipient(recipient)
        binding.name.text = recipient.contact?.name?.takeIf { it.isNotBlank() } ?: recipient.address
        binding.details.text = recipient.address
    }

    /** Removing the recipient: [listener] runs when the delete button is tapped. */
    fun setOnDeleteListener(listener: (View) -> Any) {
        binding.delete.setOnClickListener { view -> listener(view) }
    }

    /** Fades out, then leaves the screen. */
    fun hide() {
        if (parent == null || visibility != View.VISIBLE) return
        val animation = AlphaAnimation(1f, 0f)
        animation.duration = 200L
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) = Unit
            override fun onAnimationRepeat(animation: Animation) = Unit
            override fun onAnimationEnd(animation: Animation) {
                dismiss()
            }
        })
        startAnimation(animation)
        visibility = View.GONE
    }

    /** Leaves the screen at once. */
    fun dismiss() {
        visibility = View.GONE
        (parent as? ViewGroup)?.removeView(this)
    }

}
