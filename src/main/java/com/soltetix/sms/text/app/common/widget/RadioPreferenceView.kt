package com.soltetix.sms.text.app.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.util.extensions.setVisible
import com.soltetix.sms.text.databinding.RadioPreferenceViewBinding

/**
 * A choice in a list of settings: a radio button with a title and an optional summary (set with
 * android:title and android:summary), and room for an icon at the end. A click on the row checks
 * the radio button through the row's own click listener.
 */
class RadioPreferenceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    val binding: RadioPreferenceViewBinding

    var title: CharSequence? = null
        set(value) {
            field = value
            binding.titleText.text = value
        }

    var summary: CharSequence? = null
        set(value) {
            field = value
            binding.summaryText.text = value
            binding.summaryText.setVisible(!value.isNullOrEmpty())
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        LayoutInflater.from(context).inflate(R.layout.radio_preference_view, this)
        binding = RadioPreferenceViewBinding.bind(this)
        // The row takes the clicks; the radio button only shows the state.
        binding.radioButton.isClickable = false
        binding.radioButton.isFocusable = false

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.PreferenceView)
        title = attributes.getText(R.styleable.PreferenceView_android_title)
        summary = attributes.getText(R.styleable.PreferenceView_android_summary)
        attributes.recycle()

        isClickable = true
        isFocusable = true
    }
}
