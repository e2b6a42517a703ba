/*
 * Builds BillsTimelinePresenter instances for Dagger from nine providers: bill and account data,
 * click handling, analytics, auth tools, a switch and coroutine support. Each get() pulls one
 * value from every provider and passes them to newInstance, which calls the presenter constructor
 * in the same argument order. create() is a static shortcut for the constructor. newInstance lets
 * a caller that already holds all nine dependencies build a presenter without providers.
 */
package com.fenletra.billsense.ui.billstimeline.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.details.data.api.repository.ArrearsRepository;
import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.billsense.business.BbxBillManagementModel;
import com.fenletra.billsense.business.BillsModel;
import com.fenletra.billsense.business.switches.BillHubSwitch;
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics;
import com.fenletra.billsense.ui.common.billactioning.presenter.BillHubOnClickManager;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.utils.UiAuthTools;

public final class BillsTimelinePresenter_Factory implements Factory<BillsTimelinePresenter> {
  private final Provider<BillsModel> billsModelProvider;

  private final Provider<BbxBillManagementModel> bbxBillManagementModelProvider;

  private final Provider<BillHubOnClickManager> billHubOnClickManagerProvider;

  private final Provider<BillHubAnalytics> analyticsProvider;

  private final Provider<UiAuthTools> authToolsProvider;

  private final Provider<BillHubSwitch> billHubSwitchProvider;

  private final Provider<ArrearsRepository> arrearsRepositoryProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public BillsTimelinePresenter_Factory(Provider<BillsModel> billsModelProvider,
      Provider<BbxBillManagementModel> bbxBillManagementModelProvider,
      Provider<BillHubOnClickManager> billHubOnClickManagerProvider,
      Provider<BillHubAnalytics> analyticsProvider, Provider<UiAuthTools> authToolsProvider,
      Provider<BillHubSwitch> billHubSwitchProvider,
      Provider<ArrearsRepository> arrearsRepositoryProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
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
    // Every provider is called once per get(), so each presenter receives whatever each provider
    // returns at that moment. All nine parameter types differ, so a wrong order here or in
    // newInstance would not compile.
    return newInstance(billsModelProvider.get(), bbxBillManagementModelProvider.get(), billHubOnClickManagerProvider.get(), analyticsProvider.get(), authToolsProvider.get(), billHubSwitchProvider.get(), arrearsRepositoryProvider.get(), accountsModelProvider.get(), coroutineSupportProvider.get());
  }

  /**
   * Same nine providers in the same order as the constructor; it adds no behaviour of its own.
   */
  public static BillsTimelinePresenter_Factory create(Provider<BillsModel> billsModelProvider,
      Provider<BbxBillManagementModel> bbxBillManagementModelProvider,
      Provider<BillHubOnClickManager> billHubOnClickManagerProvider,
      Provider<BillHubAnalytics> analyticsProvider, Provider<UiAuthTools> authToolsProvider,
      Provider<BillHubSwitch> billHubSwitchProvider,
      Provider<ArrearsRepository> arrearsRepositoryProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    return new BillsTimelinePresenter_Factory(billsModelProvider, bbxBillManagementModelProvider, billHubOnClickManagerProvider, analyticsProvider, authToolsProvider, billHubSwitchProvider, arrearsRepositoryProvider, accountsModelProvider, coroutineSupportProvider);
  }

  /**
   * This parameter order is the one the presenter constructor takes, and both get() and any direct
   * caller must follow it.
   */
  public static BillsTimelinePresenter newInstance(BillsModel billsModel,
      BbxBillManagementModel bbxModel, BillHubOnClickManager billHubOnClickManager,
      BillHubAnalytics analytics, UiAuthTools authTools, BillHubSwitch billHubSwitch,
      ArrearsRepository arrearsRepository, AccountsModel accountsModel,
      CoroutineSupport coroutineSupport) {
    return new BillsTimelinePresenter(billsModel, bbxModel, billHubOnClickManager, analytics, authTools, billHubSwitch, arrearsRepository, accountsModel, coroutineSupport);
  }
}
