/*
 * Forwards SharedPreferences changes into a stream passed as target, with kind deciding its type.
 * Kind 0 treats target as a coroutine ProducerScope and sends only the "adSdkDebugLog" value;
 * every other kind hands an RxJava ObservableEmitter to Preferences.notifyChanged.
 */
package unnamed

import android.content.SharedPreferences

import com.soltetix.sms.text.domain.util.Preferences

import io.reactivex.rxjava3.core.ObservableEmitter

import kotlinx.coroutines.channels.ProducerScope

class PreferenceChangeListener (
        val target: Any,
        val kind: Int
): SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(
            sharedPreferences: SharedPreferences,
            key: String?
    ) {
        when (kind) {
            0 -> {
                // A null stored value is sent as an empty string.
                if (key == "adSdkDebugLog") {
                    (target as ProducerScope<String>).trySend(sharedPreferences.getString(key, "") ?: "")
                }
            }
            else -> Preferences.notifyChanged(target as ObservableEmitter<*>, sharedPreferences, key)
        }
    }
}
