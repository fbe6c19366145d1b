package com.soltetix.sms.text.app.common.widget

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.sms.text.databinding.QkDialogBinding

/**
 * A dialog made of a title, a subtitle, a list and two buttons, each hidden until set. A button
 * click runs that button's listener, then closes the dialog.
 */
class QkDialog(val activity: Activity) : AlertDialog(activity) {

    val binding: QkDialogBinding = QkDialogBinding.inflate(activity.layoutInflater)

    /** The list's adapter; setting one shows the list. */
    var adapter: RecyclerView.Adapter<*>? = null
        set(value) {
            field = value
            binding.list.adapter = value
            binding.list.visibility = if (value != null) View.VISIBLE else View.GONE
        }

    var positiveButtonListener: (() -> Any?)? = null

    var negativeButtonListener: (() -> Any?)? = null

    init {
        setView(binding.root)
        binding.list.layoutManager = LinearLayoutManager(activity)
        binding.positiveButton.setOnClickListener {
            positiveButtonListener?.invoke()
            dismiss()
        }
        binding.negativeButton.setOnClickListener {
            negativeButtonListener?.invoke()
            dismiss()
        }
    }
}
