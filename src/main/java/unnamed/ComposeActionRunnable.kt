package unnamed

import android.view.inputmethod.InputMethodManager
import com.soltetix.sms.text.app.common.hideKeyboard
import com.soltetix.sms.text.app.common.isNetworkConnected
import com.soltetix.sms.text.app.feature.compose.ComposeActivity
import com.soltetix.sms.text.app.feature.compose.adContainer
import com.soltetix.sms.text.app.feature.compose.message

class ComposeActionRunnable(val activity: ComposeActivity, val index: Int) : java.lang.Runnable {
    override fun run() {
        if (index == 0) {
            val textBox = activity.binding.message
            // The view must have focus before showSoftInput, or the input method ignores the
            // request. Flag 1 asks for an implicit show.
            textBox.requestFocus()
            val systemService = textBox.context.getSystemService("input_method")
            (systemService as InputMethodManager).showSoftInput(textBox, 1)
        } else if (index == 1) {
            if (isNetworkConnected(activity)) {
                val llAdView = activity.binding.adContainer
                // Loads only when online, when the ad container is not visible (0 is View.VISIBLE)
                // and when this variant shows ads. This way a shown ad is not reloaded.
                if (llAdView.visibility != 0 && activity.isCompany) {
                    activity.showNativeAds()
                }
            }
        } else {
            // Any index other than 0 or 1 hides the keyboard.
            hideKeyboard(activity)
        }
    }
}
