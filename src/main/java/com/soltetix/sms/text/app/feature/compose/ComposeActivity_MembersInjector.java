/*
 * Dagger members injector for ComposeActivity. Its injectMembers sets nothing, so the instance it
 * is given stays unchanged.
 */
package com.soltetix.sms.text.app.feature.compose;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ComposeActivity_MembersInjector implements MembersInjector<ComposeActivity> {
  @Override
  public void injectMembers(ComposeActivity instance) {
  }
}
