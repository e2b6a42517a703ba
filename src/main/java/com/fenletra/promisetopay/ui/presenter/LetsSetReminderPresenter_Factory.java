/*
 * Supplies LetsSetReminderPresenter objects to Dagger by pairing a LetsSetReminderManager with a
 * PromiseToPayAnalytics object, each taken from its own provider. create stores the providers, get
 * asks each one for a value in field order, and newInstance calls the presenter's constructor. No
 * instance is cached, so every get builds a new presenter.
 */
package com.fenletra.promisetopay.ui.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.promisetopay.ui.analytics.PromiseToPayAnalytics;
import com.fenletra.promisetopay.ui.manager.LetsSetReminderManager;

public final class LetsSetReminderPresenter_Factory implements Factory<LetsSetReminderPresenter> {
  private final Provider<LetsSetReminderManager> managerProvider;

  private final Provider<PromiseToPayAnalytics> ptpAnalyticsProvider;

  public LetsSetReminderPresenter_Factory(
      Provider<LetsSetReminderManager> managerProvider,
      Provider<PromiseToPayAnalytics> ptpAnalyticsProvider) {
    this.managerProvider = managerProvider;
    this.ptpAnalyticsProvider = ptpAnalyticsProvider;
  }

  @Override
  public LetsSetReminderPresenter get() {
    // If the manager provider is a LetsSetReminderManager_Factory, this call also builds a new
    // manager.
    return newInstance(managerProvider.get(), ptpAnalyticsProvider.get());
  }

  public static LetsSetReminderPresenter_Factory create(
      Provider<LetsSetReminderManager> managerProvider,
      Provider<PromiseToPayAnalytics> ptpAnalyticsProvider) {
    return new LetsSetReminderPresenter_Factory(managerProvider, ptpAnalyticsProvider);
  }

  public static LetsSetReminderPresenter newInstance(LetsSetReminderManager manager,
      PromiseToPayAnalytics ptpAnalytics) {
    return new LetsSetReminderPresenter(manager, ptpAnalytics);
  }
}
