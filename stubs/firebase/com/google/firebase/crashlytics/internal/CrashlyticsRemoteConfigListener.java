// Stand-in for Firebase Crashlytics, used because no registry serves it.
package com.google.firebase.crashlytics.internal;

public class CrashlyticsRemoteConfigListener {
}
