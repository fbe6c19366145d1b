/*
 * Implements Dagger's Factory contract for Navigator, carrying the empty scope and qualifier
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
public final class Navigator_Factory implements Factory<Navigator> {
  @Override
  public final Navigator get() {
    throw null;
  }
}
