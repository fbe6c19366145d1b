/*
 * Supplies the custom content of the after-call screen: a list of recent conversations plus send,
 * schedule and "View all" buttons. `getRootView` inflates the layout, loads conversations from the
 * repository in the unread-first order set by the preference, and hands them to
 * `AfterCallAdapter`. It also picks between the empty view and the list. Clicks from the send and
 * schedule buttons route through `Utils.isDefaultSmsApp`: when this app is the default, they open
 * `MainActivity` via "View all"; otherwise they launch share or send intents. Every intent started
 * here carries the `IS_CDO` extra.
 */
package com.soltetix.sms.text.cdo

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calldorado.ui.views.custom.CalldoradoCustomView
import com.klinker.android.send_message.Utils
import com.soltetix.sms.text.app.feature.main.MainActivity
import com.soltetix.sms.text.databinding.FragmentAfterCallFeatureBinding
import com.soltetix.sms.text.domain.repository.ConversationRepository
import com.soltetix.sms.text.domain.util.Preferences

class AfterCallFeatureFragment(
    context: Context,
    val conversationRepository: ConversationRepository,
    val preferences: Preferences
) : CalldoradoCustomView(context) {
    /**
     * Set only in `getRootView`; the click handlers read it, so they work only after that call.
     */
    private lateinit var binding: FragmentAfterCallFeatureBinding

    override fun getRootView(): View {
        val binding= FragmentAfterCallFeatureBinding.inflate(LayoutInflater.from(context))
        this.binding=binding
        binding.recyclerView.layoutManager=LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        val adapter = AfterCallAdapter(context)
        binding.recyclerView.adapter=adapter

        // The `!!` throws if the preference yields null.
        val unreadAtTop = preferences.unreadAtTop.get()!!
        // Loaded synchronously on the thread building the view.
        val conversations = conversationRepository.getConversationsMessages(unreadAtTop)
        // Copied into an `ArrayList` because that is the adapter field's type.
        val item = ArrayList(conversations)
        Log.i("AfterCallAdapter", "updateData: "+item.size)
        adapter.conversations = item
        adapter.notifyDataSetChanged()

        adapter.selectListener = object: AfterCallAdapter.OnSelect {
            override val fragment = this@AfterCallFeatureFragment
        }
        // Four or fewer conversations hide "View all"; five or more show it.
        binding.viewAll.setVisibility(if (conversations.size < 5) View.GONE else View.VISIBLE)
        binding.viewAll.setOnClickListener {
           openMainActivity()
        }

        // The empty view and the list are mutually exclusive, both keyed on the same emptiness
        // check.
        binding.emptyView.setVisibility(if (conversations.isEmpty()) View.VISIBLE else View.GONE)
        binding.conversationsLayout.setVisibility(if (conversations.isEmpty()) View.GONE else View.VISIBLE)
        binding.sendButton.setOnClickListener { sendClick() }
        binding.scheduleButton.setOnClickListener { scheduleClick() }
        return binding.root
    }
    private fun scheduleClick() {
        // When Utils.isDefaultSmsApp returns true, both buttons act as View all; performClick runs its listener
        // even while that button is hidden.
        if (Utils.isDefaultSmsApp(context)) {
            binding.viewAll.performClick()
        } else {
            scheduleMessage()
        }
    }

    private fun sendClick() {
        if (Utils.isDefaultSmsApp(context)) {
            binding.viewAll.performClick()
        } else {
            sendMessage()
        }
    }
    /**
     * The clear-task flags make `MainActivity` start as the root of a fresh task instead of
     * resuming an existing stack.
     */
    private fun openMainActivity()
    {
        val intent = Intent(this.context, MainActivity::class.java)
        intent.putExtra("IS_CDO", true)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }
    /**
     * Opens a send screen in this app's own package with an empty body. Any exception while
     * building or starting the intent is printed and swallowed, so a failed launch leaves the
     * screen as it was.
     */
    fun sendMessage()
    {
        try {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.setPackage("com.soltetix.sms.text")
            intent.type = "text/plain"
            intent.putExtra("sms_body", "")
            intent.putExtra("IS_CDO", true)
            // The view's context is the application's, so the screen needs a task of its own
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Targets a different package than `sendMessage`, using `ACTION_SEND` with empty text and a
     * "Check" flag. Failures are printed and swallowed the same way.
     */
    private fun scheduleMessage() {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.setPackage("com.native.messages")
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, "")
            intent.putExtra("Check", true)
            intent.putExtra("IS_CDO", true)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
