/*
 * Supplies ThanksForAgreeingPresenter objects to Dagger from a ThanksForAgreeingManager provider
 * and a PromiseToPayAnalytics provider. create stores the providers, get takes one value from
 * each, and newInstance passes them to the constructor, so every get returns a new presenter.
 */
package com.fenletra.promisetopay.ui.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.promisetopay.ui.analytics.PromiseToPayAnalytics;
import com.fenletra.promisetopay.ui.manager.ThanksForAgreeingManager;

public final class ThanksForAgreeingPresenter_Factory implements Factory<ThanksForAgreeingPresenter> {
  private final Provider<ThanksForAgreeingManager> managerProvider;

  private final Provider<PromiseToPayAnalytics> ptpAnalyticsProvider;

  public ThanksForAgreeingPresenter_Factory(
      Provider<ThanksForAgreeingManager> managerProvider,
      Provider<PromiseToPayAnalytics> ptpAnalyticsProvider) {
    this.managerProvider = managerProvider;
    this.ptpAnalyticsProvider = ptpAnalyticsProvider;
  }

  @Override
  public ThanksForAgreeingPresenter get() {
    // When the manager provider is a ThanksForAgreeingManager_Factory, each presenter gets its own
    // new manager, built from a context and a model fetched at that moment.
    return newInstance(managerProvider.get(), ptpAnalyticsProvider.get());
  }

  public static ThanksForAgreeingPresenter_Factory create(
      Provider<ThanksForAgreeingManager> managerProvider,
      Provider<PromiseToPayAnalytics> ptpAnalyticsProvider) {
    return new ThanksForAgreeingPresenter_Factory(managerProvider, ptpAnalyticsProvider);
  }

  public static ThanksForAgreeingPresenter newInstance(ThanksForAgreeingManager manager,
      PromiseToPayAnalytics ptpAnalytics) {
    return new ThanksForAgreeingPresenter(manager, ptpAnalytics);
  }
}
