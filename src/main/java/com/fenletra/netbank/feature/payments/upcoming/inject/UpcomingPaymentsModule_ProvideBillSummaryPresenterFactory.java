/*
 * Wraps UpcomingPaymentsModule.provideBillSummaryPresenter in a Dagger Factory, so a graph can
 * request a BillSummaryPresenter through get() and have its three inputs resolved from providers
 * at call time. The static provideBillSummaryPresenter is the shared path: get() calls it, and so
 * does the component directly. It throws if the module returns null. All fields are set once in
 * the constructor.
 */
package com.fenletra.netbank.feature.payments.upcoming.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.feature.payments.upcoming.model.UpcomingPaymentsModel;
import com.fenletra.netbank.feature.payments.upcoming.presenter.BillSummaryPresenter;
import com.fenletra.netbank.ui.legacypayments.TransferBucket;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

public final class UpcomingPaymentsModule_ProvideBillSummaryPresenterFactory implements Factory<BillSummaryPresenter> {
  private final UpcomingPaymentsModule module;

  /**
   * Providers are stored instead of values, so each get() asks every provider again; if a provider
   * creates new objects, each presenter receives new inputs.
   */
  private final Provider<ServiceConfigHelix> helixConfigurationProvider;

  private final Provider<TransferBucket> transferBucketProvider;

  private final Provider<UpcomingPaymentsModel> upcomingPaymentsModelProvider;

  public UpcomingPaymentsModule_ProvideBillSummaryPresenterFactory(UpcomingPaymentsModule module,
      Provider<ServiceConfigHelix> helixConfigurationProvider,
      Provider<TransferBucket> transferBucketProvider,
      Provider<UpcomingPaymentsModel> upcomingPaymentsModelProvider) {
    this.module = module;
    this.helixConfigurationProvider = helixConfigurationProvider;
    this.transferBucketProvider = transferBucketProvider;
    this.upcomingPaymentsModelProvider = upcomingPaymentsModelProvider;
  }

  @Override
  public BillSummaryPresenter get() {
    // Providers are queried in argument order: configuration, then bucket, then model.
    return provideBillSummaryPresenter(module, helixConfigurationProvider.get(), transferBucketProvider.get(), upcomingPaymentsModelProvider.get());
  }

  /**
   * Static shortcut for the constructor with the same arguments and result.
   */
  public static UpcomingPaymentsModule_ProvideBillSummaryPresenterFactory create(
      UpcomingPaymentsModule module,
      Provider<ServiceConfigHelix> helixConfigurationProvider,
      Provider<TransferBucket> transferBucketProvider,
      Provider<UpcomingPaymentsModel> upcomingPaymentsModelProvider) {
    return new UpcomingPaymentsModule_ProvideBillSummaryPresenterFactory(module, helixConfigurationProvider, transferBucketProvider, upcomingPaymentsModelProvider);
  }

  public static BillSummaryPresenter provideBillSummaryPresenter(UpcomingPaymentsModule module,
      ServiceConfigHelix helixConfiguration, TransferBucket transferBucket,
      UpcomingPaymentsModel upcomingPaymentsModel) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(module.provideBillSummaryPresenter(helixConfiguration, transferBucket, upcomingPaymentsModel));
  }
}
