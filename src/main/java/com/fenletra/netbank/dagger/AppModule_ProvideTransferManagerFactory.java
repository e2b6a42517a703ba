package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.business.transfers.TransferManager;
import com.fenletra.netbank.ui.legacypayments.TransferBucket;

/**
 * Builds TransferManager on top of TransferBucket. Each get() also asks the TransferBucket
 * provider for a value.
 */
public final class AppModule_ProvideTransferManagerFactory implements d_2<TransferManager> {
  private final AppModule module;

  private final h_2<TransferBucket> transferBucketProvider;

  public AppModule_ProvideTransferManagerFactory(AppModule module,
      h_2<TransferBucket> transferBucketProvider) {
    this.module = module;
    this.transferBucketProvider = transferBucketProvider;
  }

  @Override
  public TransferManager get() {
    // If the TransferBucket provider is unscoped, each call here builds a whole new bucket with
    // its nine dependencies.
    return provideTransferManager(module, transferBucketProvider.get());
  }

  public static AppModule_ProvideTransferManagerFactory create(AppModule module,
      h_2<TransferBucket> transferBucketProvider) {
    return new AppModule_ProvideTransferManagerFactory(module, transferBucketProvider);
  }

  public static TransferManager provideTransferManager(AppModule instance,
      TransferBucket transferBucket) {
    return g_2.f(instance.provideTransferManager(transferBucket));
  }
}
