/*
 * Lists the scheduled messages and runs an options dialog for the one picked. onCreate binds the
 * layout and hands the view model's results to the adapter. It then fills the dialog with three
 * menu items whose codes are the ACTION_ constants, and subscribes three streams: message ids,
 * which are stored in selectedId before the dialog shows; action codes, which are applied to the
 * stored id; and compose events. Every subscription is held in disposables, which onDestroy
 * disposes before it dismisses the dialog.
 */
package com.soltetix.sms.text.app.feature.scheduled

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.MenuItem
import com.soltetix.sms.text.app.common.QkDialog
import com.soltetix.sms.text.databinding.ActivityScheduledBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import unnamed.CallbackAdapter
import unnamed.ScheduledActivityProvider

/**
 * The scheduled messages. Tapping one offers to send it now, copy its text or delete it; the
 * compose button starts a new conversation, where a message can be scheduled.
 */
@AndroidEntryPoint
class ScheduledActivity : Hilt_ScheduledActivity() {

    /**
     * The action codes carried by the dialog's menu items and matched again when an action comes
     * back. Each must differ from the others, since the when in the action stream takes the first
     * branch that matches.
     */
    companion object {
        private const val ACTION_SEND_NOW = 0
        private const val ACTION_COPY = 1
        private const val ACTION_DELETE = 2
    }

    /**
     * Must be assigned before onCreate, which sets its title and items; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialog: QkDialog

    /**
     * Must be assigned before onCreate, which reads it through messageAdapter.
     */
    lateinit var scheduledMessageAdapter: ScheduledMessageAdapter

    /** The same as [scheduledMessageAdapter]. */
    val messageAdapter: ScheduledMessageAdapter get() = scheduledMessageAdapter

    /**
     * Inflated on first read, which is onCreate's first use. NONE takes no lock, so it must be
     * read from the main thread only.
     */
    val binding: ActivityScheduledBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityScheduledBinding.inflate(layoutInflater)
    }

    /** The same as [binding]. */
    @JvmName("scheduledBinding")
    fun getBinding(): ActivityScheduledBinding = binding

    /**
     * Created on first access and kept across configuration changes by the activity's
     * ViewModelStore.
     */
    private val viewModel: ScheduledViewModel by viewModels()

    private val disposables = CompositeDisposable()

    /** The scheduled message whose options are showing. */
    private var selectedId: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set on the root before setContentView so child views that inherit their direction follow
        // it.
        binding.root.layoutDirection = appLayoutDirection()
        setContentView(binding.root)
        // The toolbar takes the top inset and the root the others, so no edge is padded twice.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, CallbackAdapter(this, 20))
        binding.appBar.titleText.setText(R.string.scheduled_title)

        messageAdapter.emptyView = binding.empty
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = messageAdapter
        // The view model's RealmResults are handed over once here; the adapter lists them from
        // then on.
        messageAdapter.updateData(viewModel.scheduledMessages)

        dialog.title = getString(R.string.scheduled_options_title)
        dialog.adapter.setData(
            listOf(
                MenuItem(getString(R.string.scheduled_options_send), ACTION_SEND_NOW),
                MenuItem(getString(R.string.scheduled_options_copy), ACTION_COPY),
                MenuItem(getString(R.string.scheduled_options_delete), ACTION_DELETE)
            )
        )

        // A picked id waits in selectedId until an action arrives, and a second pick before then
        // replaces the first. observeOn puts both the write and dialog.show() on the main thread.
        disposables.add((ScheduledActivityProvider(this, 0)() as Observable<Long>).observeOn(AndroidSchedulers.mainThread()).subscribe { id ->
            selectedId = id
            dialog.show()
        })
        // An action with no stored id is dropped. The id is cleared before acting, so one pick
        // runs at most one action. A code matching none of the three constants does nothing.
        disposables.add((ScheduledActivityProvider(this, 1)() as Observable<Int>).observeOn(AndroidSchedulers.mainThread()).subscribe { action ->
            val id = selectedId ?: return@subscribe
            selectedId = null
            when (action) {
                ACTION_SEND_NOW -> viewModel.sendNow(id)
                ACTION_COPY -> viewModel.copyText(id)
                ACTION_DELETE -> viewModel.delete(id)
            }
        })
        // Any emission, whatever its value, opens compose.
        disposables.add((ScheduledActivityProvider(this, 2)() as Observable<*>).subscribe { viewModel.compose() })
    }

    override fun onDestroy() {
        // Disposing first stops the streams, so no late id can reopen the dialog that is being
        // dismissed.
        disposables.dispose()
        dialog.dismiss()
        super.onDestroy()
    }
}
