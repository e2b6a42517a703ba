package com.fenletra.billsense.ui.billstimeline.presenter;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.accounts.details.data.api.repository.ArrearsRepository;
import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.billsense.business.BbxBillManagementModel;
import com.fenletra.billsense.business.BillsModel;
import com.fenletra.billsense.business.switches.BillHubSwitch;
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics;
import com.fenletra.billsense.ui.common.billactioning.presenter.BillHubOnClickManager;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.utils.UiAuthTools;

/**
 * Builds a BillsTimelinePresenter from nine dependencies, each taken from its own h_2 every time
 * get() is called.
 */
public final class BillsTimelinePresenter_Factory implements d_2<BillsTimelinePresenter> {
  private final h_2<BillsModel> billsModelProvider;

  private final h_2<BbxBillManagementModel> bbxBillManagementModelProvider;

  private final h_2<BillHubOnClickManager> billHubOnClickManagerProvider;

  private final h_2<BillHubAnalytics> analyticsProvider;

  private final h_2<UiAuthTools> authToolsProvider;

  private final h_2<BillHubSwitch> billHubSwitchProvider;

  private final h_2<ArrearsRepository> arrearsRepositoryProvider;

  private final h_2<AccountsModel> accountsModelProvider;

  private final h_2<CoroutineSupport> coroutineSupportProvider;

  /**
   * Only stores the nine h_2 instances. No dependency is fetched until get() runs, so construction
   * never fails on a dependency.
   */
  public BillsTimelinePresenter_Factory(h_2<BillsModel> billsModelProvider,
      h_2<BbxBillManagementModel> bbxBillManagementModelProvider,
      h_2<BillHubOnClickManager> billHubOnClickManagerProvider,
      h_2<BillHubAnalytics> analyticsProvider, h_2<UiAuthTools> authToolsProvider,
      h_2<BillHubSwitch> billHubSwitchProvider,
      h_2<ArrearsRepository> arrearsRepositoryProvider,
      h_2<AccountsModel> accountsModelProvider,
      h_2<CoroutineSupport> coroutineSupportProvider) {
    this.billsModelProvider = billsModelProvider;
    this.bbxBillManagementModelProvider = bbxBillManagementModelProvider;
    this.billHubOnClickManagerProvider = billHubOnClickManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.authToolsProvider = authToolsProvider;
    this.billHubSwitchProvider = billHubSwitchProvider;
    this.arrearsRepositoryProvider = arrearsRepositoryProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.coroutineSupportProvider = coroutineSupportProvider;
  }

  @Override
  public BillsTimelinePresenter get() {
    // Every call fetches all nine dependencies in parameter order and passes them positionally to
    // newInstance. Adding or removing one means updating the fields, both constructors and this
    // call together.
    return newInstance(billsModelProvider.get(), bbxBillManagementModelProvider.get(), billHubOnClickManagerProvider.get(), analyticsProvider.get(), authToolsProvider.get(), billHubSwitchProvider.get(), arrearsRepositoryProvider.get(), accountsModelProvider.get(), coroutineSupportProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same nine h_2 arguments in the same order.
   */
  public static BillsTimelinePresenter_Factory create(h_2<BillsModel> billsModelProvider,
      h_2<BbxBillManagementModel> bbxBillManagementModelProvider,
      h_2<BillHubOnClickManager> billHubOnClickManagerProvider,
      h_2<BillHubAnalytics> analyticsProvider, h_2<UiAuthTools> authToolsProvider,
      h_2<BillHubSwitch> billHubSwitchProvider,
      h_2<ArrearsRepository> arrearsRepositoryProvider,
      h_2<AccountsModel> accountsModelProvider,
      h_2<CoroutineSupport> coroutineSupportProvider) {
    return new BillsTimelinePresenter_Factory(billsModelProvider, bbxBillManagementModelProvider, billHubOnClickManagerProvider, analyticsProvider, authToolsProvider, billHubSwitchProvider, arrearsRepositoryProvider, accountsModelProvider, coroutineSupportProvider);
  }

  /**
   * For callers that already hold the instances; the parameter order mirrors the
   * BillsTimelinePresenter constructor call below.
   */
  public static BillsTimelinePresenter newInstance(BillsModel billsModel,
      BbxBillManagementModel bbxModel, BillHubOnClickManager billHubOnClickManager,
      BillHubAnalytics analytics, UiAuthTools authTools, BillHubSwitch billHubSwitch,
      ArrearsRepository arrearsRepository, AccountsModel accountsModel,
      CoroutineSupport coroutineSupport) {
    return new BillsTimelinePresenter(billsModel, bbxModel, billHubOnClickManager, analytics, authTools, billHubSwitch, arrearsRepository, accountsModel, coroutineSupport);
  }
}
