/*
 * Wraps UpcomingPaymentsModule.provideSimpleBillerRegistrationPresenter in a Dagger Factory,
 * resolving the TransferBucket from a provider on each get(). The static method is the shared path
 * used by get() and by the component when filling SimpleBillerRegistrationActivity, and it rejects
 * a null result from the module.
 */
package com.fenletra.netbank.feature.payments.upcoming.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.feature.payments.upcoming.presenter.SimpleBillerRegistrationPresenter;
import com.fenletra.netbank.ui.legacypayments.TransferBucket;

public final class UpcomingPaymentsModule_ProvideSimpleBillerRegistrationPresenterFactory implements Factory<SimpleBillerRegistrationPresenter> {
  private final UpcomingPaymentsModule module;

  /**
   * Read on every get(), so a provider that returns different buckets gives each presenter its
   * own.
   */
  private final Provider<TransferBucket> transferBucketProvider;

  public UpcomingPaymentsModule_ProvideSimpleBillerRegistrationPresenterFactory(
      UpcomingPaymentsModule module, Provider<TransferBucket> transferBucketProvider) {
    this.module = module;
    this.transferBucketProvider = transferBucketProvider;
  }

  @Override
  public SimpleBillerRegistrationPresenter get() {
    // Each call goes through the module again, so repeated calls yield distinct presenter objects.
    return provideSimpleBillerRegistrationPresenter(module, transferBucketProvider.get());
  }

  public static UpcomingPaymentsModule_ProvideSimpleBillerRegistrationPresenterFactory create(
      UpcomingPaymentsModule module, Provider<TransferBucket> transferBucketProvider) {
    return new UpcomingPaymentsModule_ProvideSimpleBillerRegistrationPresenterFactory(module, transferBucketProvider);
  }

  public static SimpleBillerRegistrationPresenter provideSimpleBillerRegistrationPresenter(
      UpcomingPaymentsModule module, TransferBucket transferBucket) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideSimpleBillerRegistrationPresenter(transferBucket));
  }
}
