package com.fenletra.billsense.ui.billsummary.presenter;

import RequiredModules.Factory;
import RequiredModules.Provider2;

import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics;

/**
 * Builds a new PredictedBillsHelpPresenter on every get(), asking analyticsProvider again each
 * time.
 */
public final class PredictedBillsHelpPresenter_Factory implements Factory<PredictedBillsHelpPresenter> {
  private final Provider2<BillHubAnalytics> analyticsProvider;

  public PredictedBillsHelpPresenter_Factory(Provider2<BillHubAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PredictedBillsHelpPresenter get() {
    return newInstance(analyticsProvider.get());
  }

  public static PredictedBillsHelpPresenter_Factory create(
      Provider2<BillHubAnalytics> analyticsProvider) {
    return new PredictedBillsHelpPresenter_Factory(analyticsProvider);
  }

  /**
   * Builds the presenter from an analytics object the caller already holds.
   */
  public static PredictedBillsHelpPresenter newInstance(BillHubAnalytics analytics) {
    return new PredictedBillsHelpPresenter(analytics);
  }
}
