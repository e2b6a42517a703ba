/*
 * Builds BillHubPresenter instances for Dagger from fourteen stored providers. The constructor or
 * create only keeps the providers. Each get call then pulls one value from every provider and
 * passes them, in a fixed order, to newInstance, which calls the presenter constructor. The
 * factory caches nothing, so whether two presenters share a dependency depends only on how each
 * provider scopes its value. newInstance can also be called on its own with values already in
 * hand, skipping the providers entirely.
 */
package com.fenletra.billsense.ui.billhub.presenter;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.accounts.details.data.api.repository.ArrearsRepository;
import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.billsense.business.BbxBillManagementModel;
import com.fenletra.billsense.business.BillsModel;
import com.fenletra.billsense.business.ManualBillModel;
import com.fenletra.billsense.business.switches.BillHubSwitch;
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics;
import com.fenletra.billsense.ui.common.billactioning.presenter.BillHubOnClickManager;
import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.DynamicSectionDataProvider;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.fcm.notificationadapter.UIOnboardingManager;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.paymentmandates.business.featureflagging.PaymentMandatesSwitch;
import com.fenletra.storage.DataStorage;

/**
 * Implements Dagger's Factory so the object graph can ask for a BillHubPresenter through get. It
 * holds only final provider fields and never changes after construction, so one factory can serve
 * any number of requests.
 */
public final class BillHubPresenter_Factory implements Factory<BillHubPresenter> {
  private final Provider<BillsModel> billsModelProvider;

  private final Provider<BbxBillManagementModel> bbxBillManagementModelProvider;

  private final Provider<UIOnboardingManager> onboardingManagerProvider;

  private final Provider<BillHubSwitch> billHubSwitchProvider;

  private final Provider<BillHubOnClickManager> billHubOnClickManagerProvider;

  private final Provider<BillHubAnalytics> analyticsProvider;

  private final Provider<UiAuthTools> authToolsProvider;

  private final Provider<DataStorage> dataStorageProvider;

  private final Provider<ArrearsRepository> arrearsRepositoryProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<ManualBillModel> manualBillModelProvider;

  private final Provider<PaymentMandatesSwitch> paymentMandatesSwitchProvider;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  /**
   * Named without the Provider suffix the other fields carry because the injected type's own name
   * already ends in Provider. It is still a javax Provider that wraps a
   * DynamicSectionDataProvider.
   */
  private final Provider<DynamicSectionDataProvider> dynamicSectionDataProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs. The
   * parameter order here must stay in step with create and with the field assignments below.
   */
  public BillHubPresenter_Factory(Provider<BillsModel> billsModelProvider,
      Provider<BbxBillManagementModel> bbxBillManagementModelProvider,
      Provider<UIOnboardingManager> onboardingManagerProvider,
      Provider<BillHubSwitch> billHubSwitchProvider,
      Provider<BillHubOnClickManager> billHubOnClickManagerProvider,
      Provider<BillHubAnalytics> analyticsProvider, Provider<UiAuthTools> authToolsProvider,
      Provider<DataStorage> dataStorageProvider,
      Provider<ArrearsRepository> arrearsRepositoryProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<ManualBillModel> manualBillModelProvider,
      Provider<PaymentMandatesSwitch> paymentMandatesSwitchProvider,
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<DynamicSectionDataProvider> dynamicSectionDataProvider) {
    this.billsModelProvider = billsModelProvider;
    this.bbxBillManagementModelProvider = bbxBillManagementModelProvider;
    this.onboardingManagerProvider = onboardingManagerProvider;
    this.billHubSwitchProvider = billHubSwitchProvider;
    this.billHubOnClickManagerProvider = billHubOnClickManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.authToolsProvider = authToolsProvider;
    this.dataStorageProvider = dataStorageProvider;
    this.arrearsRepositoryProvider = arrearsRepositoryProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.manualBillModelProvider = manualBillModelProvider;
    this.paymentMandatesSwitchProvider = paymentMandatesSwitchProvider;
    this.coroutineSupportProvider = coroutineSupportProvider;
    this.dynamicSectionDataProvider = dynamicSectionDataProvider;
  }

  /**
   * Resolves every provider left to right, following Java's argument evaluation order, so any side
   * effects of the providers happen in declaration order. All fourteen parameter types are
   * distinct, so a reordered argument list would fail to compile rather than silently swap two
   * dependencies.
   */
  @Override
  public BillHubPresenter get() {
    return newInstance(billsModelProvider.get(), bbxBillManagementModelProvider.get(), onboardingManagerProvider.get(), billHubSwitchProvider.get(), billHubOnClickManagerProvider.get(), analyticsProvider.get(), authToolsProvider.get(), dataStorageProvider.get(), arrearsRepositoryProvider.get(), accountsModelProvider.get(), manualBillModelProvider.get(), paymentMandatesSwitchProvider.get(), coroutineSupportProvider.get(), dynamicSectionDataProvider.get());
  }

  /**
   * Static entry point used in place of the constructor. It returns a new factory on every call,
   * unlike the no-dependency onboarding factory, which hands back one shared instance.
   */
  public static BillHubPresenter_Factory create(Provider<BillsModel> billsModelProvider,
      Provider<BbxBillManagementModel> bbxBillManagementModelProvider,
      Provider<UIOnboardingManager> onboardingManagerProvider,
      Provider<BillHubSwitch> billHubSwitchProvider,
      Provider<BillHubOnClickManager> billHubOnClickManagerProvider,
      Provider<BillHubAnalytics> analyticsProvider, Provider<UiAuthTools> authToolsProvider,
      Provider<DataStorage> dataStorageProvider,
      Provider<ArrearsRepository> arrearsRepositoryProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<ManualBillModel> manualBillModelProvider,
      Provider<PaymentMandatesSwitch> paymentMandatesSwitchProvider,
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<DynamicSectionDataProvider> dynamicSectionDataProvider) {
    return new BillHubPresenter_Factory(billsModelProvider, bbxBillManagementModelProvider, onboardingManagerProvider, billHubSwitchProvider, billHubOnClickManagerProvider, analyticsProvider, authToolsProvider, dataStorageProvider, arrearsRepositoryProvider, accountsModelProvider, manualBillModelProvider, paymentMandatesSwitchProvider, coroutineSupportProvider, dynamicSectionDataProvider);
  }

  /**
   * Builds the presenter straight from ready values with no provider involved. It adds no checks
   * of its own, so a null argument goes directly to the BillHubPresenter constructor.
   */
  public static BillHubPresenter newInstance(BillsModel billsModel,
      BbxBillManagementModel bbxBillManagementModel, UIOnboardingManager onboardingManager,
      BillHubSwitch billHubSwitch, BillHubOnClickManager billHubOnClickManager,
      BillHubAnalytics analytics, UiAuthTools authTools, DataStorage dataStorage,
      ArrearsRepository arrearsRepository, AccountsModel accountsModel,
      ManualBillModel manualBillModel, PaymentMandatesSwitch paymentMandatesSwitch,
      CoroutineSupport coroutineSupport, DynamicSectionDataProvider dynamicSectionDataProvider) {
    return new BillHubPresenter(billsModel, bbxBillManagementModel, onboardingManager, billHubSwitch, billHubOnClickManager, analytics, authTools, dataStorage, arrearsRepository, accountsModel, manualBillModel, paymentMandatesSwitch, coroutineSupport, dynamicSectionDataProvider);
  }
}
