/*
 * Hosts the quick reply popup. onCreate builds the toolbar menu, attaches the message list and
 * feeds the streams from ReplyViewObservables into view model methods. It then renders each
 * emitted state on the main thread. Expand, read and delete act through the view model and close
 * the popup, while call leaves it open. All subscriptions share one CompositeDisposable, which
 * onDestroy disposes.
 */
package com.soltetix.sms.text.app.feature.reply

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.base.QkView
import com.soltetix.sms.text.app.feature.compose.MessagesAdapter
import com.soltetix.sms.text.databinding.ActivityReplyBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import unnamed.CallbackAdapter
import unnamed.ReplyViewObservables

/**
 * The quick reply popup, opened from a message notification with the conversation's "threadId":
 * the conversation's messages and a field to reply from, without opening the full conversation.
 * The toolbar's menu opens the conversation, marks it read, deletes the unread messages or calls.
 */
@AndroidEntryPoint
class ReplyActivity : Hilt_ReplyActivity(), QkView<QkReplyState> {

    /**
     * Item ids that the click listener matches on.
     */
    companion object {
        private const val MENU_EXPAND = 1
        private const val MENU_READ = 2
        private const val MENU_DELETE = 3
        private const val MENU_CALL = 4
    }

    /**
     * Read in onCreate and render, so it must be assigned before onCreate sets up the list.
     */
    lateinit var messageAdapter: MessagesAdapter

    /**
     * Inflated on first use in onCreate. NONE skips locking because views are touched only on the
     * main thread.
     */
    val binding: ActivityReplyBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityReplyBinding.inflate(layoutInflater)
    }

    private val viewModel: QkReplyViewModel by viewModels()

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.root.layoutDirection = appLayoutDirection()
        setContentView(binding.root)
        // A touch outside the popup window finishes it.
        setFinishOnTouchOutside(true)
        // The toolbar takes the top inset and the root the others, so no edge is padded twice.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, CallbackAdapter(this, 19))

        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbar.menu.add(0, MENU_EXPAND, 0, R.string.reply_menu_expand)
        binding.toolbar.menu.add(0, MENU_READ, 1, R.string.reply_menu_read)
        binding.toolbar.menu.add(0, MENU_DELETE, 2, R.string.reply_menu_delete)
        binding.toolbar.menu.add(0, MENU_CALL, 3, R.string.reply_menu_call)
        // Returning true marks every click as handled, including ids the when does not match.
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                // The view model acts before finish, so navigation or the write starts while the
                // activity is still alive.
                MENU_EXPAND -> {
                    viewModel.expand()
                    finish()
                }
                MENU_READ -> {
                    viewModel.markRead()
                    finish()
                }
                MENU_DELETE -> {
                    viewModel.deleteUnread()
                    finish()
                }
                // Leaves the popup open. call returns without dialing when there is no recipient
                // address.
                MENU_CALL -> viewModel.call()
            }
            true
        }

        // The list fills from its bottom edge, matching render, which scrolls to the last item.
        binding.messages.layoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }
        binding.messages.adapter = messageAdapter

        disposables.add((ReplyViewObservables(this, 0)() as Observable<CharSequence>).subscribe(viewModel::textChanged))
        disposables.add((ReplyViewObservables(this, 1)() as Observable<*>).subscribe { viewModel.cycleSim() })
        // The text is read before the field is cleared, so these two lines must stay in this
        // order.
        disposables.add((ReplyViewObservables(this, 2)() as Observable<*>).subscribe {
            viewModel.send(binding.message.text.toString())
            binding.message.setText("")
        })

        // The view model can emit from any thread, so observeOn keeps render on the main thread.
        disposables.add(viewModel.state.observeOn(AndroidSchedulers.mainThread()).subscribe(::render))
    }

    override fun render(state: QkReplyState) {
        // An error state closes the popup before any view is touched.
        if (state.hasError) {
            finish()
            return
        }
        binding.toolbar.title = state.title
        // Equality check, so the list reloads and scrolls only when the data changes, not on
        // counter updates.
        if (messageAdapter.data != state.data) {
            messageAdapter.data = state.data
            messageAdapter.updateData(state.data?.second)
            val count = messageAdapter.itemCount
            if (count > 0) binding.messages.scrollToPosition(count - 1)
        }
        binding.counter.text = state.remaining
        // For example, textChanged sets "3 / 1" when one part has 3 characters left.
        binding.counter.visibility = if (state.remaining == null) View.GONE else View.VISIBLE
        // The SIM switch is hidden below two SIMs, and cycleSim ignores taps in that case.
        binding.sim.visibility = if (state.subscriptionCount > 1) View.VISIBLE else View.GONE
        // Slot indexes start at 0, so slot 0 shows as 1. With no SIM chosen the text is null.
        binding.simIndex.text = state.activeSubscription?.simSlotIndex?.plus(1)?.toString()
        binding.send.isEnabled = state.canSend
    }

    override fun onDestroy() {
        // Disposed first, so render cannot run after the views are gone.
        disposables.dispose()
        super.onDestroy()
    }
}
