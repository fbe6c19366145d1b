/*
 * Holds one int constant, lazyMapKeyId, set to zero and marked with Dagger's generated and
 * identifier-name annotations.
 */
package com.soltetix.sms.text.app.feature.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ComposeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int lazyMapKeyId = 0;
}
