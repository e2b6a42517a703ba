package com.fenletra.netbank.ui.legacypayments.bpay.inject;

import injection.Factory;
import injection.Preconditions;
import injection.Provider2;

import com.fenletra.netbank.ui.legacypayments.TransferBucket;
import com.fenletra.netbank.ui.legacypayments.analytics.BPayAnalytics;
import com.fenletra.netbank.ui.legacypayments.bpay.presenter.BPayAddBillerPresenter;

/**
 * Builds the add-biller presenter through the module for each request. Dependencies are pulled
 * from their providers on every get(), so no instance is cached here.
 */
public final class BPayModule_ProvideBPayAddBillerPresenterFactory implements Factory<BPayAddBillerPresenter> {
  private final BPayModule module;

  private final Provider2<TransferBucket> transferBucketProvider;

  private final Provider2<BPayAnalytics> analyticsProvider;

  public BPayModule_ProvideBPayAddBillerPresenterFactory(BPayModule module,
      Provider2<TransferBucket> transferBucketProvider, Provider2<BPayAnalytics> analyticsProvider) {
    this.module = module;
    this.transferBucketProvider = transferBucketProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BPayAddBillerPresenter get() {
    // Both providers are read at call time, not at construction, so their scoping decides whether
    // instances are shared.
    return provideBPayAddBillerPresenter(module, transferBucketProvider.get(), analyticsProvider.get());
  }

  public static BPayModule_ProvideBPayAddBillerPresenterFactory create(
      BPayModule module, Provider2<TransferBucket> transferBucketProvider,
      Provider2<BPayAnalytics> analyticsProvider) {
    return new BPayModule_ProvideBPayAddBillerPresenterFactory(module, transferBucketProvider, analyticsProvider);
  }

  public static BPayAddBillerPresenter provideBPayAddBillerPresenter(BPayModule instance,
      TransferBucket transferBucket, BPayAnalytics bPayAnalytics) {
    // A null from the module method is turned into an exception here rather than reaching the
    // injection site.
    return Preconditions.checkNotNull(instance.provideBPayAddBillerPresenter(transferBucket, bPayAnalytics));
  }
}
