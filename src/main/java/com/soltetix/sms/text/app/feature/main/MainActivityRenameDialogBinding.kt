/*
 * Inflates a new text-input dialog binding with the MainActivity's layout inflater on each call,
 * serving as a zero-argument factory.
 */
package com.soltetix.sms.text.app.feature.main

import android.view.LayoutInflater
import com.soltetix.sms.text.databinding.TextInputDialogBinding

class MainActivityRenameDialogBinding(private val activity: MainActivity) : Function0<TextInputDialogBinding> {
    override fun invoke(): TextInputDialogBinding {
        val inflater: LayoutInflater = activity.getLayoutInflater()
        return TextInputDialogBinding.inflate(inflater)
    }
}
