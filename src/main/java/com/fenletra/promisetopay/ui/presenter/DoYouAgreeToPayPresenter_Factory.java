/*
 * Supplies DoYouAgreeToPayPresenter objects to Dagger from a DoYouAgreeToPayManager provider and a
 * PromiseToPayAnalytics provider. create stores the two providers, get pulls one value from each,
 * and newInstance hands them to the presenter's constructor. If the manager provider is a
 * DoYouAgreeToPayManager_Factory, each get here also builds a new manager.
 */
package com.fenletra.promisetopay.ui.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.promisetopay.ui.analytics.PromiseToPayAnalytics;
import com.fenletra.promisetopay.ui.manager.DoYouAgreeToPayManager;

public final class DoYouAgreeToPayPresenter_Factory implements Factory<DoYouAgreeToPayPresenter> {
  private final Provider<DoYouAgreeToPayManager> toPayManagerProvider;

  private final Provider<PromiseToPayAnalytics> ptpAnalyticsProvider;

  public DoYouAgreeToPayPresenter_Factory(
      Provider<DoYouAgreeToPayManager> toPayManagerProvider,
      Provider<PromiseToPayAnalytics> ptpAnalyticsProvider) {
    this.toPayManagerProvider = toPayManagerProvider;
    this.ptpAnalyticsProvider = ptpAnalyticsProvider;
  }

  @Override
  public DoYouAgreeToPayPresenter get() {
    // The manager is requested before the analytics object.
    return newInstance(toPayManagerProvider.get(), ptpAnalyticsProvider.get());
  }

  public static DoYouAgreeToPayPresenter_Factory create(
      Provider<DoYouAgreeToPayManager> toPayManagerProvider,
      Provider<PromiseToPayAnalytics> ptpAnalyticsProvider) {
    return new DoYouAgreeToPayPresenter_Factory(toPayManagerProvider, ptpAnalyticsProvider);
  }

  public static DoYouAgreeToPayPresenter newInstance(DoYouAgreeToPayManager toPayManager,
      PromiseToPayAnalytics ptpAnalytics) {
    return new DoYouAgreeToPayPresenter(toPayManager, ptpAnalytics);
  }
}
