/*
 * Builds BillSummaryPresenter instances for Dagger. The factory holds one Provider per constructor
 * dependency. Each get() call pulls a value from all five providers and hands them to newInstance,
 * which calls the presenter constructor. create is the static way to wire up the factory.
 * newInstance builds a presenter from values the caller already holds, without going through the
 * providers.
 */
package com.fenletra.billsense.ui.billsummary.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.billsense.business.BillsModel;
import com.fenletra.billsense.business.ManualBillModel;
import com.fenletra.billsense.business.switches.BillHubSwitch;
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;

public final class BillSummaryPresenter_Factory implements Factory<BillSummaryPresenter> {
  /**
   * Providers are stored rather than resolved here, so no dependency is fetched until get() runs.
   */
  private final Provider<BillsModel> billsModelProvider;

  private final Provider<ManualBillModel> manualBillModelProvider;

  private final Provider<BillHubAnalytics> analyticsProvider;

  private final Provider<BillHubSwitch> billHubSwitchProvider;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  public BillSummaryPresenter_Factory(Provider<BillsModel> billsModelProvider,
      Provider<ManualBillModel> manualBillModelProvider,
      Provider<BillHubAnalytics> analyticsProvider,
      Provider<BillHubSwitch> billHubSwitchProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    this.billsModelProvider = billsModelProvider;
    this.manualBillModelProvider = manualBillModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.billHubSwitchProvider = billHubSwitchProvider;
    this.coroutineSupportProvider = coroutineSupportProvider;
  }

  /**
   * Each call fetches from every provider in constructor order: bills model, manual bill model,
   * analytics, switch, then coroutine support. Whether two presenters share a dependency therefore
   * depends on how those providers are scoped.
   */
  @Override
  public BillSummaryPresenter get() {
    return newInstance(billsModelProvider.get(), manualBillModelProvider.get(), analyticsProvider.get(), billHubSwitchProvider.get(), coroutineSupportProvider.get());
  }

  public static BillSummaryPresenter_Factory create(
      Provider<BillsModel> billsModelProvider,
      Provider<ManualBillModel> manualBillModelProvider,
      Provider<BillHubAnalytics> analyticsProvider,
      Provider<BillHubSwitch> billHubSwitchProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    return new BillSummaryPresenter_Factory(billsModelProvider, manualBillModelProvider, analyticsProvider, billHubSwitchProvider, coroutineSupportProvider);
  }

  /**
   * Parameters pass straight through in the same order the presenter constructor takes them.
   */
  public static BillSummaryPresenter newInstance(BillsModel billsModel, ManualBillModel manualBillModel,
      BillHubAnalytics analytics, BillHubSwitch billHubSwitch, CoroutineSupport coroutineSupport) {
    return new BillSummaryPresenter(billsModel, manualBillModel, analytics, billHubSwitch, coroutineSupport);
  }
}
