package com.fenletra.netbank.ui.commsec.presenter;

import inject.Factory;
import inject.Provider2;

import com.fenletra.netbank.business.commsec.CommSecModel;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.ui.commsec.analytics.CommSecAnalytics;

/**
 * Supplies EligibleAccountsPresenter with coroutine support, the CommSec model and analytics, each
 * fetched on demand.
 */
public final class EligibleAccountsPresenter_Factory implements Factory<EligibleAccountsPresenter> {
  private final Provider2<CoroutineSupport> coroutineSupportProvider;

  private final Provider2<CommSecModel> commSecModelProvider;

  private final Provider2<CommSecAnalytics> commSecAnalyticsProvider;

  public EligibleAccountsPresenter_Factory(
      Provider2<CoroutineSupport> coroutineSupportProvider,
      Provider2<CommSecModel> commSecModelProvider,
      Provider2<CommSecAnalytics> commSecAnalyticsProvider) {
    this.coroutineSupportProvider = coroutineSupportProvider;
    this.commSecModelProvider = commSecModelProvider;
    this.commSecAnalyticsProvider = commSecAnalyticsProvider;
  }

  @Override
  public EligibleAccountsPresenter get() {
    // Providers are called left to right, so a dependency whose creation has side effects is built
    // before those after it.
    return newInstance(
        coroutineSupportProvider.get(), commSecModelProvider.get(), commSecAnalyticsProvider.get());
  }

  public static EligibleAccountsPresenter_Factory create(
      Provider2<CoroutineSupport> coroutineSupportProvider,
      Provider2<CommSecModel> commSecModelProvider,
      Provider2<CommSecAnalytics> commSecAnalyticsProvider) {
    return new EligibleAccountsPresenter_Factory(
        coroutineSupportProvider, commSecModelProvider, commSecAnalyticsProvider);
  }

  /**
   * Direct construction path with resolved values; the parameter order is the same as the
   * presenter's constructor and must stay in step with it.
   */
  public static EligibleAccountsPresenter newInstance(
      CoroutineSupport coroutineSupport,
      CommSecModel commSecModel,
      CommSecAnalytics commSecAnalytics) {
    return new EligibleAccountsPresenter(coroutineSupport, commSecModel, commSecAnalytics);
  }
}
