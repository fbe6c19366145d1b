package com.soltetix.sms.text.app.feature.compose

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.base.QkViewHolder
import com.soltetix.sms.text.databinding.CustomSentenceListItemBinding
import com.soltetix.sms.text.databinding.TextInputDialogBinding
import com.soltetix.sms.text.domain.util.Preferences
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import org.json.JSONArray
import unnamed.SentenceClickListener

/**
 * The user's ready-made sentences (templates), kept in [Preferences.customSentence] as a JSON
 * array. The last row adds a sentence through a dialog; a tap on a sentence emits it on
 * [sentenceClicks] (the same stream as [clicks]), and its delete button removes it. Row i
 * shows sentence i, so the click handlers read [data] at the row's position.
 */
class CustomSentenceAdapter(val prefs: Preferences) : RecyclerView.Adapter<QkViewHolder>() {

    /** The sentences, in the order they were added. */
    var data: List<String> = load()
        private set

    /** Emits each sentence tapped. */
    val sentenceClicks: Subject<String> = PublishSubject.create()

    /** The sentences tapped; the same stream as [sentenceClicks]. */
    val clicks: Observable<String> get() = sentenceClicks

    /** Shows [sentences] instead of the current ones. Saving them is up to the caller. */
    fun submitData(sentences: List<String>) {
        data = sentences
        notifyDataSetChanged()
    }

    private fun load(): List<String> = try {
        val array = JSONArray(prefs.customSentence.get())
        (0 until array.length()).map { index -> array.getString(index) }
    } catch (e: Exception) {
        emptyList()
    }

    private fun save() {
        prefs.customSentence.set(JSONArray(data).toString())
    }

    override fun getItemCount(): Int = data.size + 1

    override fun getItemViewType(position: Int): Int = if (position == data.size) VIEW_TYPE_ADD else VIEW_TYPE_SENTENCE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QkViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == VIEW_TYPE_ADD) {
            val view = inflater.inflate(R.layout.custom_sentence_add_list_item, parent, false)
            view.setOnClickListener { showAddDialog(parent) }
            return QkViewHolder(view)
        }

        val view = inflater.inflate(R.layout.custom_sentence_list_item, parent, false)
        val binding = CustomSentenceListItemBinding.bind(view)
        val holder = QkViewHolder(view)
        view.setOnClickListener(SentenceClickListener(this, holder, 1))
        binding.action.setOnClickListener(SentenceClickListener(this, holder, 0))
        return holder
    }

    override fun onBindViewHolder(holder: QkViewHolder, position: Int) {
        if (position == data.size) return
        CustomSentenceListItemBinding.bind(holder.itemView).sentence.text = data[position]
    }

    /** Asks for a new sentence and saves it, unless it is empty or already there. */
    private fun showAddDialog(parent: ViewGroup) {
        val context = parent.context
        val activity = context as? Activity ?: return
        val binding: Lazy<TextInputDialogBinding> = lazy(LazyThreadSafetyMode.NONE,
            `CustomSentenceAdapter$onCreateViewHolder$lambda$7$lambda$6$$inlined$viewBinding$1`(activity))
        binding.value.inputEdit.hint = activity.getString(R.string.sentence_hint)
        binding.value.labelText.visibility = View.GONE
        MaterialAlertDialogBuilder(context)
            .setTitle(activity.getString(R.string.add_sentence))
            .setView(binding.value.root)
            .setPositiveButton(activity.getString(R.string.dialog_ok)) { _, _ ->
                val sentence = binding.value.inputEdit.text.toString()
                when {
                    sentence.isEmpty() -> Toast.makeText(context, "Please write a message first", Toast.LENGTH_SHORT).show()
                    data.contains(sentence) -> Toast.makeText(context, "\"$sentence\" has already added", Toast.LENGTH_SHORT).show()
                    else -> {
                        submitData(data + sentence)
                        save()
                        Toast.makeText(context, "Save successfully", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            .setNegativeButton(activity.getString(R.string.dialog_cancel), null)
            .show()
    }

    companion object {
        private const val VIEW_TYPE_ADD = 0
        private const val VIEW_TYPE_SENTENCE = 1
    }

}
