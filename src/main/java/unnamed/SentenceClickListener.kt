/*
 * Row click handler for a CustomSentenceAdapter: type 0 deletes the clicked sentence and rewrites
 * the saved JSON list, and any other type emits the sentence on the adapter's sentenceClicks
 * stream.
 */
package unnamed

import android.view.View
import com.soltetix.sms.text.app.common.base.QkViewHolder
import com.soltetix.sms.text.app.feature.compose.CustomSentenceAdapter
import org.json.JSONArray

public class SentenceClickListener(
    val adapter: CustomSentenceAdapter,
    val holder: QkViewHolder,
    val type: Int
) : View.OnClickListener {
    public override fun onClick(v: View) {
        if (this.type == 0) {
            // Remove the sentence and persist the remaining list
            val position = holder.adapterPosition
            val sentence = adapter.data[position] as String
            // Filtering by value drops every entry equal to the clicked one, so all duplicates of
            // it vanish in one click.
            val remaining = adapter.data.filter { it != sentence }
            adapter.submitData(remaining)
            // The JSON is built from adapter.data after submitData, so prefs follow the adapter's
            // list as it stands at that moment.
            adapter.prefs.customSentence.set(
                JSONArray(adapter.data).toString()
            )
        } else {
            val position = holder.adapterPosition
            val sentence = adapter.data[position] as String
            adapter.sentenceClicks.onNext(sentence)
        }
    }
}
