/*
 * Implements Dagger's Factory contract for ShortcutManagerImpl, carrying the empty scope and
 * qualifier metadata annotations Dagger reads while building its graph.
 */
package com.soltetix.sms.text.app.common.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShortcutManagerImpl_Factory implements Factory<ShortcutManagerImpl> {
  @Override
  public final ShortcutManagerImpl get() {
    throw null;
  }
}
