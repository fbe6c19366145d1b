// Stand-in for Firebase Crashlytics, used because no registry serves it.
package com.google.firebase.crashlytics.internal.metadata;

public class UserMetadata {
    public static void a(com.google.firebase.crashlytics.internal.metadata.UserMetadata p0) { }
}
