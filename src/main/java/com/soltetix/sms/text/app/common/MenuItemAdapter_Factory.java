/*
 * Implements Dagger's Factory contract for MenuItemAdapter, carrying the empty scope and qualifier
 * metadata annotations Dagger reads when building its graph.
 */
package com.soltetix.sms.text.app.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuItemAdapter_Factory implements Factory<MenuItemAdapter> {
  @Override
  public final MenuItemAdapter get() {
    throw null;
  }
}
