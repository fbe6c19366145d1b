/*
 * Supplies BlockingManager objects to Dagger: get() asks the stored provider for an
 * SmsBlockingClient and hands it to newInstance, which calls the BlockingManager constructor,
 * while create() only wraps a provider in a new factory.
 */
package com.soltetix.sms.text.data.blocking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BlockingManager_Factory implements Factory<BlockingManager> {
  /**
   * Read on every get() and never cached here, so whether managers share one client depends only
   * on the provider passed in.
   */
  private final Provider<SmsBlockingClient> smsBlockingClientProvider;

  public BlockingManager_Factory(Provider<SmsBlockingClient> smsBlockingClientProvider) {
    this.smsBlockingClientProvider = smsBlockingClientProvider;
  }

  @Override
  public BlockingManager get() {
    return newInstance(smsBlockingClientProvider.get());
  }

  public static BlockingManager_Factory create(
      Provider<SmsBlockingClient> smsBlockingClientProvider) {
    return new BlockingManager_Factory(smsBlockingClientProvider);
  }

  public static BlockingManager newInstance(SmsBlockingClient smsBlockingClient) {
    return new BlockingManager(smsBlockingClient);
  }
}
