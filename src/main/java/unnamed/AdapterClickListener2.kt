/*
 * Handles a click on one row of a list, branching on kind. With kind 0 the adapter is a language
 * list: every language is cleared, the one at position is marked selected, and the whole list is
 * redrawn. Any other kind treats the adapter as a phone-number picker and selects the id of the
 * row at position.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.sms.text.app.feature.compose.editing.PhoneNumberPickerAdapter
import com.soltetix.sms.text.app.feature.language.Language
import com.soltetix.sms.text.app.feature.language.LanguageAdapter
import com.soltetix.sms.text.domain.model.PhoneNumber

public class AdapterClickListener2(
  public val adapter: RecyclerView.Adapter<*>,
  public val position: Int,
  public val kind: Int,
) : View.OnClickListener {
  public override fun onClick(p0: View?) {
    when (kind) {
      0 -> {
        val languageAdapter = adapter as LanguageAdapter
        languageAdapter.languages.forEach(fun Language.() {
              isSelected = false
            })
        languageAdapter.languages[position].isSelected = true
        // The whole list is refreshed because the row that was selected before is not tracked
        // here.
        languageAdapter.notifyDataSetChanged()
      }
      else -> {
        val pickerAdapter = adapter as PhoneNumberPickerAdapter
        pickerAdapter.selectNumber(pickerAdapter.items[position].id)
      }
    }
  }
}
