/*
 * Implements Dagger's Factory contract for FileLoggingTree, carrying the empty scope and qualifier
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
public final class FileLoggingTree_Factory implements Factory<FileLoggingTree> {
  @Override
  public final FileLoggingTree get() {
    throw null;
  }
}
