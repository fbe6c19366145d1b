/*
 * Handles Firebase Remote Config task results and copies four string values, keyed
 * LANGUAGE_NATIVE, HOME_NATIVE, CHAT_NATIVE and CONTACTS_BANNER, into app preferences. One class
 * serves as OnCompleteListener, Continuation and SuccessContinuation, so a single instance can be
 * attached at several steps of a Task chain. Both then overloads delegate to static helpers on
 * FirebaseRemoteConfig and pass the held instance.
 */
package unnamed

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.soltetix.sms.text.app.App
import com.soltetix.sms.text.app.ads.langNativeAdId

public class RemoteConfigListener(val remoteConfig: FirebaseRemoteConfig) :
    OnCompleteListener<Boolean>, Continuation<Void, Boolean>, SuccessContinuation<Void, Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        val nativeAdId = langNativeAdId
        // A failed task changes nothing, so the previously saved values stay as they are.
        if (task.isSuccessful()) {
            val langNative = remoteConfig.getString("LANGUAGE_NATIVE")
            val homeNative = remoteConfig.getString("HOME_NATIVE")
            val chatNative = remoteConfig.getString("CHAT_NATIVE")
            val contactsBanner = remoteConfig.getString("CONTACTS_BANNER")
            // Only store non-blank ad ids that differ from the saved ones
            if (langNative.trim().length > 0) {
                // App.appPrefs must be set before this runs, because each !! throws
                // NullPointerException when it is null.
                if (langNative != App.appPrefs!!.langNative.get()) {
                    App.appPrefs!!.langNative.set(langNative)
                }
            }

            if (homeNative.trim().length > 0) {
                if (homeNative != App.appPrefs!!.homeNative.get()) {
                    App.appPrefs!!.homeNative.set(homeNative)
                }
            }

            if (chatNative.trim().length > 0) {
                if (chatNative != App.appPrefs!!.chatNative.get()) {
                    App.appPrefs!!.chatNative.set(chatNative)
                }
            }

            if (contactsBanner.trim().length > 0) {
                if (contactsBanner != App.appPrefs!!.contactBanner
                        .get()
                ) {
                    App.appPrefs!!.contactBanner.set(contactsBanner)
                }
            }
        }

    }

    /**
     * SuccessContinuation overload: turns a successful Task<Void> result, whose value can only be
     * null, into the next Task<Boolean>.
     */
    @Throws(Exception::class)
    override fun then(o: Void?): Task<Boolean> {
        return com.google.firebase.remoteconfig.FirebaseRemoteConfig.h(remoteConfig, o)
    }

    /**
     * Continuation overload: maps the finished Task<Void> to a Boolean result, whether or not that
     * task succeeded.
     */
    @Throws(Exception::class)
    public override fun then(task: Task<Void>): Boolean {
        return com.google.firebase.remoteconfig.FirebaseRemoteConfig.b(remoteConfig, task)
    }
}
