/*
 * Wraps UpcomingPaymentsModule.provideBillerRegistrationPresenter in a Dagger Factory that
 * resolves the TransferBucket from a provider on each get(). The static method carries the null
 * check and is also called directly by the component's getter.
 */
package com.fenletra.netbank.feature.payments.upcoming.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.feature.payments.upcoming.presenter.BillerRegistrationPresenter;
import com.fenletra.netbank.ui.legacypayments.TransferBucket;

public final class UpcomingPaymentsModule_ProvideBillerRegistrationPresenterFactory implements Factory<BillerRegistrationPresenter> {
  private final UpcomingPaymentsModule module;

  /**
   * Queried on every get(), never cached here.
   */
  private final Provider<TransferBucket> transferBucketProvider;

  public UpcomingPaymentsModule_ProvideBillerRegistrationPresenterFactory(
      UpcomingPaymentsModule module, Provider<TransferBucket> transferBucketProvider) {
    this.module = module;
    this.transferBucketProvider = transferBucketProvider;
  }

  @Override
  public BillerRegistrationPresenter get() {
    // Each call returns a new presenter, because the module method always constructs one.
    return provideBillerRegistrationPresenter(module, transferBucketProvider.get());
  }

  public static UpcomingPaymentsModule_ProvideBillerRegistrationPresenterFactory create(
      UpcomingPaymentsModule module, Provider<TransferBucket> transferBucketProvider) {
    return new UpcomingPaymentsModule_ProvideBillerRegistrationPresenterFactory(module, transferBucketProvider);
  }

  public static BillerRegistrationPresenter provideBillerRegistrationPresenter(
      UpcomingPaymentsModule module, TransferBucket transferBucket) {
    // Throws NullPointerException if the module returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(module.provideBillerRegistrationPresenter(transferBucket));
  }
}
