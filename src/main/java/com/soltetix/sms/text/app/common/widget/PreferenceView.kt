/*
 * Builds a settings row from its XML attributes. The init block inflates the binding first, then
 * reads the attributes and assigns them through the title and summary setters, because those
 * setters write to the binding. Any part left unset, empty or missing is hidden instead of taking
 * up space.
 */
package com.soltetix.sms.text.app.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.util.extensions.setVisible
import com.soltetix.sms.text.databinding.PreferenceViewBinding

/**
 * A settings row: an optional icon, a title with an optional summary, and an optional widget at
 * the end (a switch, say), set with android:icon, android:title, android:summary and
 * android:widgetLayout.
 */
class PreferenceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    val binding: PreferenceViewBinding

    /**
     * The null initializer sets the field without running the setter, so the binding is not
     * touched before init creates it.
     */
    var title: CharSequence? = null
        set(value) {
            field = value
            binding.title.text = value
            // An empty or null title hides the view instead of leaving a blank line.
            binding.title.setVisible(!value.isNullOrEmpty())
        }

    var summary: CharSequence? = null
        set(value) {
            field = value
            binding.summary.text = value
            binding.summary.setVisible(!value.isNullOrEmpty())
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // This has to come before the setters run below, since they reference the binding.
        binding = PreferenceViewBinding.inflate(LayoutInflater.from(context), this)

        // With null attrs, as in code-built views, each attribute lookup returns its default, so
        // every part stays hidden.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.PreferenceView)
        title = attributes.getText(R.styleable.PreferenceView_android_title)
        summary = attributes.getText(R.styleable.PreferenceView_android_summary)

        val icon = attributes.getDrawable(R.styleable.PreferenceView_android_icon)
        binding.icon.setImageDrawable(icon)
        binding.icon.setVisible(icon != null)

        // 0 means no widgetLayout was given.
        val widgetLayout = attributes.getResourceId(R.styleable.PreferenceView_android_widgetLayout, 0)
        if (widgetLayout != 0) {
            // The widget is inflated into the frame and attached to it.
            LayoutInflater.from(context).inflate(widgetLayout, binding.widgetFrame, true)
        }
        binding.widgetFrame.setVisible(widgetLayout != 0)
        // Recycled only after every attribute has been read.
        attributes.recycle()

        // The whole row takes clicks and focus, not only the widget inside it.
        isClickable = true
        isFocusable = true
    }
}
