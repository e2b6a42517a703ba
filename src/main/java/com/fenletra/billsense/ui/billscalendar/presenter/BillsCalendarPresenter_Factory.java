package com.fenletra.billsense.ui.billscalendar.presenter;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.billsense.business.BillsModel;
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics;

/**
 * Builds a BillsCalendarPresenter from a BillsModel and a BillHubAnalytics, each fetched from its
 * h_2 on every call to get().
 */
public final class BillsCalendarPresenter_Factory implements d_2<BillsCalendarPresenter> {
  private final h_2<BillsModel> billsModelProvider;

  private final h_2<BillHubAnalytics> analyticsProvider;

  public BillsCalendarPresenter_Factory(h_2<BillsModel> billsModelProvider,
      h_2<BillHubAnalytics> analyticsProvider) {
    this.billsModelProvider = billsModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BillsCalendarPresenter get() {
    return newInstance(billsModelProvider.get(), analyticsProvider.get());
  }

  public static BillsCalendarPresenter_Factory create(
      h_2<BillsModel> billsModelProvider, h_2<BillHubAnalytics> analyticsProvider) {
    return new BillsCalendarPresenter_Factory(billsModelProvider, analyticsProvider);
  }

  /**
   * For callers that already hold both dependencies; the argument order mirrors the
   * BillsCalendarPresenter constructor call below.
   */
  public static BillsCalendarPresenter newInstance(BillsModel billsModel,
      BillHubAnalytics analytics) {
    return new BillsCalendarPresenter(billsModel, analytics);
  }
}
