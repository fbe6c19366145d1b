/*
 * Holds one int constant, key, with Dagger's DaggerGenerated and IdentifierNameString annotations
 * on the class.
 */
package com.soltetix.sms.text.app.feature.scheduled;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ScheduledViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   public static final int key = 0;
}
