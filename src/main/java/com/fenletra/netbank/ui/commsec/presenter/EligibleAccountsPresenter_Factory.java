/*
 * Produces EligibleAccountsPresenter objects from three providers: coroutine support, the CommSec
 * model and analytics. The get method resolves the three in that order and hands them to
 * newInstance, whose argument order must stay aligned with the presenter's constructor. The static
 * create method and the public constructor are interchangeable ways to build the factory.
 */
package com.fenletra.netbank.ui.commsec.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.commsec.CommSecModel;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.ui.commsec.analytics.CommSecAnalytics;

public final class EligibleAccountsPresenter_Factory implements Factory<EligibleAccountsPresenter> {
  /**
   * Providers are stored instead of their values, so each presenter receives whatever the bindings
   * yield at the moment get runs.
   */
  private final Provider<CoroutineSupport> coroutineSupportProvider;

  private final Provider<CommSecModel> commSecModelProvider;

  private final Provider<CommSecAnalytics> commSecAnalyticsProvider;

  public EligibleAccountsPresenter_Factory(
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<CommSecModel> commSecModelProvider,
      Provider<CommSecAnalytics> commSecAnalyticsProvider) {
    this.coroutineSupportProvider = coroutineSupportProvider;
    this.commSecModelProvider = commSecModelProvider;
    this.commSecAnalyticsProvider = commSecAnalyticsProvider;
  }

  @Override
  public EligibleAccountsPresenter get() {
    return newInstance(
        coroutineSupportProvider.get(), commSecModelProvider.get(), commSecAnalyticsProvider.get());
  }

  public static EligibleAccountsPresenter_Factory create(
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<CommSecModel> commSecModelProvider,
      Provider<CommSecAnalytics> commSecAnalyticsProvider) {
    return new EligibleAccountsPresenter_Factory(
        coroutineSupportProvider, commSecModelProvider, commSecAnalyticsProvider);
  }

  /**
   * Works without Dagger, for example when hand-made collaborators are passed straight to the
   * presenter.
   */
  public static EligibleAccountsPresenter newInstance(
      CoroutineSupport coroutineSupport,
      CommSecModel commSecModel,
      CommSecAnalytics commSecAnalytics) {
    return new EligibleAccountsPresenter(coroutineSupport, commSecModel, commSecAnalytics);
  }
}
