package com.soltetix.sms.text.app.common

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.soltetix.sms.text.domain.util.Preferences
import io.reactivex.rxjava3.disposables.Disposable

/**
 * A menu dialog: a title over the choices of [adapter]. Choosing one closes it; the choice comes
 * out of the adapter's clicks.
 */
class QkDialog(
    private val context: Activity,
    val adapter: MenuItemAdapter,
    private val prefs: Preferences
) {

    var title: String? = null

    private var dialog: AlertDialog? = null

    private var clicks: Disposable? = null

    val isShowing: Boolean get() = dialog?.isShowing == true

    /** Shows the choices under [title]. */
    fun show() {
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@QkDialog.adapter
        }
        clicks?.dispose()
        clicks = adapter.clicks.subscribe { dismiss() }
        dialog = MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setView(list)
            .setOnDismissListener { clicks?.dispose() }
            .show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
