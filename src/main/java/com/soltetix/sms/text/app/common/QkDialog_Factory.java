/*
 * Implements Dagger's Factory contract for QkDialog, carrying the empty scope and qualifier
 * metadata annotations Dagger reads during graph building.
 */
package com.soltetix.sms.text.app.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QkDialog_Factory implements Factory<QkDialog> {
  @Override
  public final QkDialog get() {
    throw null;
  }
}
