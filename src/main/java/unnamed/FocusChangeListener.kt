/*
 * Reacts to focus changes in two modes chosen by kind. Kind 0 takes an array of EditTexts and
 * hides the soft keyboard once none of them has focus. Any other kind treats the target as
 * MainActivity and switches its search-related views, item swiping, native ad display and compose
 * view according to whether the view gained focus.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.core.content.ContextCompat

import com.soltetix.sms.text.app.ads.NativeAds
import com.soltetix.sms.text.app.common.hideView
import com.soltetix.sms.text.app.common.isNetworkConnected
import com.soltetix.sms.text.app.feature.main.MainActivity
import com.soltetix.sms.text.app.feature.main.focusedGroup
import com.soltetix.sms.text.app.feature.main.hiddenOnFocus
import com.soltetix.sms.text.app.feature.main.unfocusedGroup

class FocusChangeListener(val target: Any, val kind: Int) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, focused: Boolean) {
        when (kind) {
            0 -> {
                // Runs on both gaining and losing focus; any field that has focus keeps the
                // keyboard.
                val editTexts: Array<EditText> = target as Array<EditText>

                // Keep the keyboard while any of the fields still has focus
                for (editText in editTexts) {
                    if (editText.hasFocus()) {
                        return
                    }
                }

                val context: Context = view.getContext()
                // Gets the input method service through the changed view's context, and if the
                // service is unavailable nothing is hidden.
                val imm = ContextCompat.getSystemService(
                    context,
                    InputMethodManager::class.java
                )
                if (imm != null) {
                    // Uses the changed view's window token with flag 0.
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0)
                }

                return
            }

            else -> {
                val activity = target as MainActivity

                // The two groups are always in opposite states: one is VISIBLE while the other is
                // GONE.
                activity.binding.focusedGroup.setVisibility(if (focused) View.VISIBLE else View.GONE)
                activity.binding.unfocusedGroup.setVisibility(if (!focused) View.VISIBLE else View.GONE)
                if (focused) {
                    // Attaching null detaches the touch helper, so rows cannot be swiped or
                    // dragged while focused, and it is reattached when focus leaves.
                    activity.itemTouchHelper.attachToRecyclerView(null)
                    hideView(activity.binding.hiddenOnFocus)
                } else {
                    activity.itemTouchHelper.attachToRecyclerView(activity.binding.recyclerView)
                    // An ad is considered only when the network is connected and the list adapter
                    // exists with at least one item. A cached homeNativeAd is shown directly, and
                    // otherwise nativeAds is called.
                    if (isNetworkConnected(activity)) {
                        val adapter = activity.binding.recyclerView.adapter
                        adapter?.let  {
                            if (adapter.itemCount > 0) {
                                if (NativeAds.homeNativeAd != null) {
                                    activity.showHomeNativeAd()
                                } else {
                                    activity.nativeAds()
                                }
                            }
                        }
                    }
                }

                // The compose view is shown only when unfocused and the search text is null or
                // empty. For example, unfocused with the text "ab" hides it.
                val shouldShowFab: Boolean =
                    if (focused) false else {
                        val searchText: CharSequence? =
                            activity.binding.etSearch.getText()
                        searchText == null || searchText.length == 0
                    }
                activity.binding.compose.setVisibility(
                    if (shouldShowFab) View.VISIBLE
                    else View.GONE
                )
            }
        }
    }
}
