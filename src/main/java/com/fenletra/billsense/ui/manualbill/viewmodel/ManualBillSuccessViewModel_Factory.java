/*
 * Dagger factory that builds ManualBillSuccessViewModel from providers of BillsModel and
 * BillHubAnalytics. get() takes one value from each provider and passes them to newInstance in
 * constructor order.
 */
package com.fenletra.billsense.ui.manualbill.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.billsense.business.BillsModel;
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics;

public final class ManualBillSuccessViewModel_Factory implements Factory<ManualBillSuccessViewModel> {
  private final Provider<BillsModel> billsModelProvider;

  private final Provider<BillHubAnalytics> analyticsProvider;

  public ManualBillSuccessViewModel_Factory(Provider<BillsModel> billsModelProvider,
      Provider<BillHubAnalytics> analyticsProvider) {
    this.billsModelProvider = billsModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ManualBillSuccessViewModel get() {
    // Both providers are read on every call. Whether the model and analytics objects are shared
    // between view models depends on their own bindings, not on this factory.
    return newInstance(billsModelProvider.get(), analyticsProvider.get());
  }

  /**
   * Only stores the providers; nothing is fetched until get() is called.
   */
  public static ManualBillSuccessViewModel_Factory create(Provider<BillsModel> billsModelProvider,
      Provider<BillHubAnalytics> analyticsProvider) {
    return new ManualBillSuccessViewModel_Factory(billsModelProvider, analyticsProvider);
  }

  public static ManualBillSuccessViewModel newInstance(BillsModel billsModel,
      BillHubAnalytics analytics) {
    return new ManualBillSuccessViewModel(billsModel, analytics);
  }
}
