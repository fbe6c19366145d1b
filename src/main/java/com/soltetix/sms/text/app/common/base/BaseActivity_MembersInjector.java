/*
 * Dagger members injector for BaseActivity; injectMembers leaves the passed instance unchanged,
 * and the no-argument constructor takes no dependencies.
 */
package com.soltetix.sms.text.app.common.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {

  public BaseActivity_MembersInjector() {
  }

  @Override
  public void injectMembers(BaseActivity instance) {
  }
}
