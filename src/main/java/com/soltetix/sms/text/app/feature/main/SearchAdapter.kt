package com.soltetix.sms.text.app.feature.main

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.Navigator
import com.soltetix.sms.text.app.common.base.QkViewHolder
import com.soltetix.sms.text.app.common.util.DateFormatter
import com.soltetix.sms.text.app.common.util.extensions.setVisible
import com.soltetix.sms.text.databinding.SearchListItemBinding
import com.soltetix.sms.text.domain.model.SearchResult
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import unnamed.IndexedAction

/**
 * The results of a search on the main screen, one row per conversation found ([SearchResult]).
 * The query is highlighted in the conversation's title and snippet. A click emits the
 * conversation's id on [clicks], with the query when messages of it matched, so that the
 * conversation opens on them.
 */
class SearchAdapter(
    val activity: Activity,
    private val dateFormatter: DateFormatter,
    private val navigator: Navigator
) : RecyclerView.Adapter<QkViewHolder>() {

    /** Each click on a result: the conversation's id and the query, or null for a title match. */
    @JvmField
    val clicks: Subject<Pair<Long, String?>> = PublishSubject.create()

    /** The results shown, each a [SearchResult]. */
    @JvmField
    var items: List<Any?> = emptyList()

    /** The results shown; setting them redraws the list and updates [emptyView]. */
    var data: List<Any?>
        get() = items
        set(value) {
            items = value
            notifyDataSetChanged()
            updateEmptyView()
        }

    /** Shown while there are no results, hidden otherwise. */
    var emptyView: View? = null
        set(value) {
            field = value
            updateEmptyView()
        }

    @Suppress("UNCHECKED_CAST")
    private val highlightColor: Int by lazy(IndexedAction(this, 10) as () -> Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QkViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.search_list_item, parent, false)
        view.tag = SearchListItemBinding.bind(view)
        val holder = QkViewHolder(view)
        view.setOnClickListener {
            val result = items.getOrNull(holder.bindingAdapterPosition) as? SearchResult ?: return@setOnClickListener
            clicks.onNext(Pair(result.conversation.id, result.query.takeIf { result.messages > 0 }))
        }
        return holder
    }

    override fun onBindViewHolder(holder: QkViewHolder, position: Int) {
        val result = items[position] as SearchResult
        val binding = holder.itemView.tag as SearchListItemBinding
        val conversation = result.conversation

        binding.avatarView.recipients = conversation.recipients
        binding.nameText.text = highlight(conversation.getTitle(), result.query)
        binding.snippetText.text = highlight(conversation.snippet ?: "", result.query)
        binding.dateText.text = conversation.date.takeIf { it > 0 }?.let(dateFormatter::getConversationTimestamp)
        binding.divider.setVisible(position < items.size - 1)
    }

    override fun getItemCount(): Int = items.size

    private fun highlight(text: String, query: String): CharSequence {
        if (query.isEmpty()) return text
        val spannable = SpannableString(text)
        var index = text.indexOf(query, ignoreCase = true)
        while (index >= 0) {
            spannable.setSpan(BackgroundColorSpan(highlightColor), index, index + query.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            index = text.indexOf(query, index + query.length, ignoreCase = true)
        }
        return spannable
    }

    private fun updateEmptyView() {
        emptyView?.setVisible(items.isEmpty())
    }
}
