/*
 * Supplies BPayAddBillerPresenter instances for Dagger by delegating to
 * BPayModule.provideBPayAddBillerPresenter. The module is held directly. TransferBucket and
 * BPayAnalytics come from providers that are queried anew on each get(), so the module method runs
 * once per request.
 */
package com.fenletra.netbank.ui.legacypayments.bpay.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.legacypayments.TransferBucket;
import com.fenletra.netbank.ui.legacypayments.analytics.BPayAnalytics;
import com.fenletra.netbank.ui.legacypayments.bpay.presenter.BPayAddBillerPresenter;

public final class BPayModule_ProvideBPayAddBillerPresenterFactory implements Factory<BPayAddBillerPresenter> {
  private final BPayModule module;

  private final Provider<TransferBucket> transferBucketProvider;

  private final Provider<BPayAnalytics> analyticsProvider;

  public BPayModule_ProvideBPayAddBillerPresenterFactory(BPayModule module,
      Provider<TransferBucket> transferBucketProvider, Provider<BPayAnalytics> analyticsProvider) {
    this.module = module;
    this.transferBucketProvider = transferBucketProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BPayAddBillerPresenter get() {
    // The transfer bucket is fetched before analytics, since Java evaluates arguments left to
    // right. Both are resolved only when a presenter is requested, not when the factory is built.
    return provideBPayAddBillerPresenter(module, transferBucketProvider.get(), analyticsProvider.get());
  }

  public static BPayModule_ProvideBPayAddBillerPresenterFactory create(
      BPayModule module, Provider<TransferBucket> transferBucketProvider,
      Provider<BPayAnalytics> analyticsProvider) {
    return new BPayModule_ProvideBPayAddBillerPresenterFactory(module, transferBucketProvider, analyticsProvider);
  }

  public static BPayAddBillerPresenter provideBPayAddBillerPresenter(BPayModule instance,
      TransferBucket transferBucket, BPayAnalytics bPayAnalytics) {
    // Throws NullPointerException if the module method returns null, so callers of get() never
    // receive a null presenter.
    return Preconditions.checkNotNull(instance.provideBPayAddBillerPresenter(transferBucket, bPayAnalytics));
  }
}
