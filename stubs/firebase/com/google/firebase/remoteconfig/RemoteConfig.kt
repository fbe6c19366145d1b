// Stand-in for Firebase remote config, used because no registry serves it: the Kotlin entry points
// that the app calls.
package com.google.firebase.remoteconfig

import com.google.firebase.Firebase

/** The app's remote config instance. */
val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

/** Builds settings with [init] applied to a fresh builder. */
fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings {
    val builder = FirebaseRemoteConfigSettings.Builder()
    builder.init()
    return builder.build()
}
