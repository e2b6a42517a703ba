/*
 * Builds BillsCalendarPresenter instances for Dagger. The factory holds two providers, and each
 * get() call pulls a BillsModel and a BillHubAnalytics from them and passes both to newInstance,
 * which calls the presenter constructor. create() is a static shortcut for the constructor, and
 * newInstance lets a caller that already holds both dependencies build a presenter without
 * providers.
 */
package com.fenletra.billsense.ui.billscalendar.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.billsense.business.BillsModel;
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics;

public final class BillsCalendarPresenter_Factory implements Factory<BillsCalendarPresenter> {
  private final Provider<BillsModel> billsModelProvider;

  private final Provider<BillHubAnalytics> analyticsProvider;

  public BillsCalendarPresenter_Factory(Provider<BillsModel> billsModelProvider,
      Provider<BillHubAnalytics> analyticsProvider) {
    this.billsModelProvider = billsModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BillsCalendarPresenter get() {
    return newInstance(billsModelProvider.get(), analyticsProvider.get());
  }

  public static BillsCalendarPresenter_Factory create(
      Provider<BillsModel> billsModelProvider, Provider<BillHubAnalytics> analyticsProvider) {
    return new BillsCalendarPresenter_Factory(billsModelProvider, analyticsProvider);
  }

  public static BillsCalendarPresenter newInstance(BillsModel billsModel,
      BillHubAnalytics analytics) {
    return new BillsCalendarPresenter(billsModel, analytics);
  }
}
