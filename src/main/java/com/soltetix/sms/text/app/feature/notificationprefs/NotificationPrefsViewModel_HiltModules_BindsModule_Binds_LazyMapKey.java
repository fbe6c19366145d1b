/*
 * Holds one integer constant, key, fixed at 0 and marked with IdentifierNameString for Dagger.
 */
package com.soltetix.sms.text.app.feature.notificationprefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class NotificationPrefsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    public static final int key = 0;
}
