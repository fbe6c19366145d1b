/*
 * Holds one integer constant, key, fixed at 0 and marked with IdentifierNameString.
 */
package com.soltetix.sms.text.app.feature.reply;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class QkReplyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    public static final int key = 0;
}
