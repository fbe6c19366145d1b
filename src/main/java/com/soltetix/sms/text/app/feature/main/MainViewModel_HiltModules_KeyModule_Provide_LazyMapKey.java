/*
 * Holds one integer constant, key, fixed at 0 and marked with IdentifierNameString.
 */
package com.soltetix.sms.text.app.feature.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    public static final int key = 0;
}
