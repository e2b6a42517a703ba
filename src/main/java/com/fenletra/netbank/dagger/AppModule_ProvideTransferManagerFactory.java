/*
 * Turns AppModule.provideTransferManager into a Factory of TransferManager. It takes one
 * TransferBucket, the type that AppModule_ProvideTransferBucketFactory produces.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.business.transfers.TransferManager;
import com.fenletra.netbank.ui.legacypayments.TransferBucket;

public final class AppModule_ProvideTransferManagerFactory implements Factory<TransferManager> {
  private final AppModule module;

  private final Provider<TransferBucket> transferBucketProvider;

  public AppModule_ProvideTransferManagerFactory(AppModule module,
      Provider<TransferBucket> transferBucketProvider) {
    this.module = module;
    this.transferBucketProvider = transferBucketProvider;
  }

  @Override
  public TransferManager get() {
    // Each call fetches a TransferBucket and builds through the module again. If that provider is
    // the transfer-bucket factory, its nine dependencies are resolved on every call too.
    return provideTransferManager(module, transferBucketProvider.get());
  }

  public static AppModule_ProvideTransferManagerFactory create(AppModule module,
      Provider<TransferBucket> transferBucketProvider) {
    return new AppModule_ProvideTransferManagerFactory(module, transferBucketProvider);
  }

  public static TransferManager provideTransferManager(AppModule instance,
      TransferBucket transferBucket) {
    // Rejects a null TransferManager with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTransferManager(transferBucket));
  }
}
