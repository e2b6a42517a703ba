/*
 * Builds ValuePropositionPresenter from the bills model and bill hub analytics. Each get call
 * resolves both providers and passes them to newInstance in that order.
 */
package com.fenletra.billsense.ui.billonboarding.presenter;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.billsense.business.BillsModel;
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics;

public final class ValuePropositionPresenter_Factory implements Factory<ValuePropositionPresenter> {
  private final Provider<BillsModel> billsModelProvider;

  private final Provider<BillHubAnalytics> analyticsProvider;

  public ValuePropositionPresenter_Factory(Provider<BillsModel> billsModelProvider,
      Provider<BillHubAnalytics> analyticsProvider) {
    this.billsModelProvider = billsModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ValuePropositionPresenter get() {
    return newInstance(billsModelProvider.get(), analyticsProvider.get());
  }

  /**
   * Returns a new factory on every call. The providers are stored as given, with no null check.
   */
  public static ValuePropositionPresenter_Factory create(
      Provider<BillsModel> billsModelProvider, Provider<BillHubAnalytics> analyticsProvider) {
    return new ValuePropositionPresenter_Factory(billsModelProvider, analyticsProvider);
  }

  /**
   * Constructs the presenter directly from values already in hand, bypassing both providers.
   */
  public static ValuePropositionPresenter newInstance(BillsModel billsModel,
      BillHubAnalytics analytics) {
    return new ValuePropositionPresenter(billsModel, analytics);
  }
}
