/*
 * Dagger members injector for QkChooserTargetService; its injectMembers method leaves the passed
 * service instance unchanged and needs no dependencies.
 */
package com.soltetix.sms.text.app.common.util;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class QkChooserTargetService_MembersInjector implements MembersInjector<QkChooserTargetService> {
  @Override
  public void injectMembers(QkChooserTargetService instance) {
  }
}
