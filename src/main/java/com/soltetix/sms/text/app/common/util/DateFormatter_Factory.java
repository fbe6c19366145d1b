/*
 * Implements Dagger's Factory contract for DateFormatter, carrying the empty scope and qualifier
 * metadata annotations Dagger reads during graph building.
 */
package com.soltetix.sms.text.app.common.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DateFormatter_Factory implements Factory<DateFormatter> {
  @Override
  public final DateFormatter get() {
    throw null;
  }
}
