/*
 * Handles a click on a text-input dialog by adding the typed sentence to a CustomSentenceAdapter
 * and saving the whole list as a JSON array string in prefs, with a toast for each outcome.
 */
package unnamed

import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.Toast
import com.soltetix.sms.text.app.feature.compose.CustomSentenceAdapter
import com.soltetix.sms.text.databinding.TextInputDialogBinding
import org.json.JSONArray

public class CustomSentenceDialogListener(
    val adapter: CustomSentenceAdapter,
    val parent: ViewGroup,
    val binding: Lazy<TextInputDialogBinding>
) : DialogInterface.OnClickListener {
    public override fun onClick(dialog: DialogInterface, which: Int) {
        val context = parent.context
        val sentence = binding.value.inputEdit.text.toString()
        // Only an empty string is rejected; a whitespace-only entry passes this check and is
        // saved.
        if (!(sentence.length > 0)) {
            Toast.makeText(context, "Please write a message first", Toast.LENGTH_SHORT).show()
        } else {
            // The match is exact and case-sensitive, so "Hi" and "hi" are kept as two entries.
            val existed = adapter.data.contains(sentence)
            if (!existed) {
                adapter.submitData(adapter.data + sentence)
                // Serialises adapter.data as read after submitData, so the stored JSON reflects
                // whatever list the adapter holds at that moment.
                adapter.prefs.customSentence.set(
                    JSONArray(adapter.data.toList()).toString()
                )
                Toast.makeText(context, "Save successfully", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, "\"$sentence\" has already added", Toast.LENGTH_SHORT)
                    .show()
            }
        }

    }
}
