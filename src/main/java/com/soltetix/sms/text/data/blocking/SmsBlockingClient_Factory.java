/*
 * Supplies SmsBlockingClient objects to Dagger: get() pulls a BlockingRepository from the stored
 * provider and passes it through newInstance into the SmsBlockingClient constructor, while
 * create() only wraps a provider in a new factory.
 */
package com.soltetix.sms.text.data.blocking;

import com.soltetix.sms.text.domain.repository.BlockingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SmsBlockingClient_Factory implements Factory<SmsBlockingClient> {
  /**
   * Queried once per get() call; the factory keeps no instance of its own.
   */
  private final Provider<BlockingRepository> blockingRepoProvider;

  public SmsBlockingClient_Factory(Provider<BlockingRepository> blockingRepoProvider) {
    this.blockingRepoProvider = blockingRepoProvider;
  }

  @Override
  public SmsBlockingClient get() {
    return newInstance(blockingRepoProvider.get());
  }

  public static SmsBlockingClient_Factory create(
      Provider<BlockingRepository> blockingRepoProvider) {
    return new SmsBlockingClient_Factory(blockingRepoProvider);
  }

  /**
   * Lets callers that already hold a repository build a client without any provider.
   */
  public static SmsBlockingClient newInstance(BlockingRepository blockingRepo) {
    return new SmsBlockingClient(blockingRepo);
  }
}
