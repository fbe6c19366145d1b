package com.soltetix.sms.text.app.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.google.android.material.textview.MaterialTextView
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.getThemeColorPrimary
import com.soltetix.sms.text.app.common.util.extensions.setVisible
import com.soltetix.sms.text.databinding.AvatarViewBinding
import com.soltetix.sms.text.domain.model.Contact
import com.soltetix.sms.text.domain.model.Recipient

/**
 * A round avatar for one recipient. A saved contact with a name shows the name's first character;
 * anyone else shows the person icon. A contact with a photo shows the photo over that.
 */
class AvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** The icon, initial and photo, in that order. */
    val binding: AvatarViewBinding

    private val icon: AppCompatImageView
    private val initial: MaterialTextView
    private val photo: AppCompatImageView

    private var contact: Contact? = null

    /** Set once a photo was loaded, so that the load is cleared when the avatar is reused. */
    private var photoLoaded = false

    init {
        LayoutInflater.from(context).inflate(R.layout.avatar_view, this)
        icon = ViewCompat.requireViewById<AppCompatImageView>(this, R.id.icon)
        initial = ViewCompat.requireViewById<MaterialTextView>(this, R.id.initial)
        photo = ViewCompat.requireViewById<AppCompatImageView>(this, R.id.photo)
        binding = AvatarViewBinding(this, icon, initial, photo)

        setBackgroundResource(R.drawable.circle)
        backgroundTintList = ColorStateList.valueOf(context.getThemeColorPrimary())
        clipToOutline = true
        updateView()
    }

    /** Shows [recipient]'s contact, or the plain avatar when it has none. */
    fun setRecipient(recipient: Recipient?) {
        contact = recipient?.contact
        updateView()
    }

    private fun updateView() {
        val first = contact?.name?.trim()?.firstOrNull()?.uppercase()
        initial.text = first
        initial.setVisible(first != null)
        icon.setVisible(first == null)

        val photoUri = contact?.photoUri?.takeIf { it.isNotBlank() }
        if (photoUri != null) {
            photoLoaded = true
            Glide.with(photo).load(photoUri).into(photo)
        } else {
            if (photoLoaded) Glide.with(photo).clear(photo)
            photoLoaded = false
            photo.setImageDrawable(null)
        }
        photo.setVisible(photoUri != null)
    }
}
