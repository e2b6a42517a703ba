/*
 * Supplies PredictedBillsHelpPresenter instances for Dagger from a single analytics Provider;
 * get() resolves that provider on each call and passes the value through newInstance to the
 * presenter constructor.
 */
package com.fenletra.billsense.ui.billsummary.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics;

public final class PredictedBillsHelpPresenter_Factory implements Factory<PredictedBillsHelpPresenter> {
  private final Provider<BillHubAnalytics> analyticsProvider;

  public PredictedBillsHelpPresenter_Factory(Provider<BillHubAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PredictedBillsHelpPresenter get() {
    return newInstance(analyticsProvider.get());
  }

  /**
   * Static counterpart to the constructor that returns a factory around the given provider.
   */
  public static PredictedBillsHelpPresenter_Factory create(
      Provider<BillHubAnalytics> analyticsProvider) {
    return new PredictedBillsHelpPresenter_Factory(analyticsProvider);
  }

  public static PredictedBillsHelpPresenter newInstance(BillHubAnalytics analytics) {
    return new PredictedBillsHelpPresenter(analytics);
  }
}
