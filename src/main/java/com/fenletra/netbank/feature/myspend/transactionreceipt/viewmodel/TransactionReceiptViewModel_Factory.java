/*
 * Builds TransactionReceiptViewModel objects for Dagger by keeping one Provider for each
 * constructor dependency and resolving them all on demand. The constructor and create() only store
 * the twenty-one providers. Each get() asks every provider for a value and passes the results, in
 * constructor order, to newInstance, which calls the view model constructor. Because get() always
 * ends in a new TransactionReceiptViewModel, every call yields a distinct view model. Whether its
 * dependencies are fresh or shared is decided by the providers, not here.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.businesscashflow.business.analytics.BusinessCashFlowExclusionAnalytics;
import com.fenletra.businesscashflow.business.api.flag.BusinessCashFlowCategorisationPostMVPFlag;
import com.fenletra.businesscashflow.business.summary.BusinessCashFlowModel;
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch;
import com.fenletra.chat.ceba.business.chat.featureflag.ChatSwitch;
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.merchanttokenisation.featureflagging.MerchantConsentSwitch;
import com.fenletra.netbank.business.merchanttokenisation.featureflagging.MerchantTokenisationSwitch;
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager;
import com.fenletra.netbank.core.device.datetime.DateProvider;
import com.fenletra.netbank.feature.myspend.transactionreceipt.analytics.TransactionReceiptMandatePaymentAnalytics;
import com.fenletra.netbank.feature.myspend.transactionreceipt.analytics.TransactionReceiptMerchantAnalytics;
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptPageFactory;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.paymentmandates.business.model.PaymentMandatesModel;
import com.fenletra.profileswitching.business.api.AppProfilesModel;
import com.fenletra.storage.SessionCache;
import com.fenletra.transactions.details.business.usecase.TransactionReceiptPageModel;

public final class TransactionReceiptViewModel_Factory implements Factory<TransactionReceiptViewModel> {
  /**
   * Supplies the SavedStateHandle that becomes the first constructor argument. The fields below
   * follow the same order as the constructor and newInstance parameters, which keeps the three
   * argument lists easy to compare.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UiAuthTools> authToolsProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<TransactionReceiptPageModel> transactionReceiptPageModelProvider;

  private final Provider<TransactionReceiptPageFactory> transactionReceiptPageFactoryProvider;

  private final Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider;

  private final Provider<ChatSwitch> chatSwitchProvider;

  private final Provider<MerchantTokenisationSwitch> merchantTokenisationSwitchProvider;

  private final Provider<MerchantConsentSwitch> merchantConsentSwitchProvider;

  private final Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<BusinessCashFlowExclusionAnalytics> businessCashFlowExclusionAnalyticsProvider;

  /**
   * The field name does not follow its type, TransactionReceiptMerchantAnalytics. It matches the
   * view model parameter name merchantOrderAnalytics, so search by type when tracing where this
   * dependency is bound.
   */
  private final Provider<TransactionReceiptMerchantAnalytics> merchantOrderAnalyticsProvider;

  private final Provider<SessionCache> sessionCacheProvider;

  private final Provider<BusinessCashFlowModel> businessCashFlowModelProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<PaymentMandatesModel> paymentMandatesModelProvider;

  /**
   * The name says paymentMandates, but the type is TransactionReceiptMandatePaymentAnalytics. It
   * is the value passed as the view model's paymentMandatesAnalytics argument.
   */
  private final Provider<TransactionReceiptMandatePaymentAnalytics> paymentMandatesAnalyticsProvider;

  /**
   * This is a Provider of DateProvider, so dateProvider.get() returns a DateProvider object rather
   * than a date. The view model does its own date lookups through that object.
   */
  private final Provider<DateProvider> dateProvider;

  private final Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider;

  private final Provider<BusinessCashFlowCategorisationPostMVPFlag> businessCashFlowCategorisationPostMVPFlagProvider;

  public TransactionReceiptViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UiAuthTools> authToolsProvider, Provider<AccountsModel> accountsModelProvider,
      Provider<TransactionReceiptPageModel> transactionReceiptPageModelProvider,
      Provider<TransactionReceiptPageFactory> transactionReceiptPageFactoryProvider,
      Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider,
      Provider<ChatSwitch> chatSwitchProvider,
      Provider<MerchantTokenisationSwitch> merchantTokenisationSwitchProvider,
      Provider<MerchantConsentSwitch> merchantConsentSwitchProvider,
      Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BusinessCashFlowExclusionAnalytics> businessCashFlowExclusionAnalyticsProvider,
      Provider<TransactionReceiptMerchantAnalytics> merchantOrderAnalyticsProvider,
      Provider<SessionCache> sessionCacheProvider,
      Provider<BusinessCashFlowModel> businessCashFlowModelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<PaymentMandatesModel> paymentMandatesModelProvider,
      Provider<TransactionReceiptMandatePaymentAnalytics> paymentMandatesAnalyticsProvider,
      Provider<DateProvider> dateProvider,
      Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider,
      Provider<BusinessCashFlowCategorisationPostMVPFlag> businessCashFlowCategorisationPostMVPFlagProvider) {
    // Only references are stored, and no provider's get() runs here, so building the factory
    // creates no dependency. A null provider is not rejected at this point. It would only fail
    // later, with a NullPointerException, when get() calls it.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.authToolsProvider = authToolsProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.transactionReceiptPageModelProvider = transactionReceiptPageModelProvider;
    this.transactionReceiptPageFactoryProvider = transactionReceiptPageFactoryProvider;
    this.merchantTokenisationManagerProvider = merchantTokenisationManagerProvider;
    this.chatSwitchProvider = chatSwitchProvider;
    this.merchantTokenisationSwitchProvider = merchantTokenisationSwitchProvider;
    this.merchantConsentSwitchProvider = merchantConsentSwitchProvider;
    this.businessCashFlowSwitchProvider = businessCashFlowSwitchProvider;
    this.analyticsProvider = analyticsProvider;
    this.businessCashFlowExclusionAnalyticsProvider = businessCashFlowExclusionAnalyticsProvider;
    this.merchantOrderAnalyticsProvider = merchantOrderAnalyticsProvider;
    this.sessionCacheProvider = sessionCacheProvider;
    this.businessCashFlowModelProvider = businessCashFlowModelProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.paymentMandatesModelProvider = paymentMandatesModelProvider;
    this.paymentMandatesAnalyticsProvider = paymentMandatesAnalyticsProvider;
    this.dateProvider = dateProvider;
    this.transactionCategoriesManagerProvider = transactionCategoriesManagerProvider;
    this.businessCashFlowCategorisationPostMVPFlagProvider = businessCashFlowCategorisationPostMVPFlagProvider;
  }

  /**
   * Entry point Dagger calls whenever a TransactionReceiptViewModel is needed from this factory.
   */
  @Override
  public TransactionReceiptViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in the order written. If
    // one throws, the providers after it are not asked and no view model is built. When adding or
    // removing a dependency, this argument list, the fields, the constructor and newInstance must
    // all change together and stay in the same order.
    return newInstance(savedStateHandleProvider.get(), authToolsProvider.get(), accountsModelProvider.get(), transactionReceiptPageModelProvider.get(), transactionReceiptPageFactoryProvider.get(), merchantTokenisationManagerProvider.get(), chatSwitchProvider.get(), merchantTokenisationSwitchProvider.get(), merchantConsentSwitchProvider.get(), businessCashFlowSwitchProvider.get(), analyticsProvider.get(), businessCashFlowExclusionAnalyticsProvider.get(), merchantOrderAnalyticsProvider.get(), sessionCacheProvider.get(), businessCashFlowModelProvider.get(), appProfilesModelProvider.get(), paymentMandatesModelProvider.get(), paymentMandatesAnalyticsProvider.get(), dateProvider.get(), transactionCategoriesManagerProvider.get(), businessCashFlowCategorisationPostMVPFlagProvider.get());
  }

  /**
   * Static way to build the factory, with the same parameters in the same order as the
   * constructor. Nothing is cached, so each call returns a new factory around the given providers.
   */
  public static TransactionReceiptViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UiAuthTools> authToolsProvider, Provider<AccountsModel> accountsModelProvider,
      Provider<TransactionReceiptPageModel> transactionReceiptPageModelProvider,
      Provider<TransactionReceiptPageFactory> transactionReceiptPageFactoryProvider,
      Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider,
      Provider<ChatSwitch> chatSwitchProvider,
      Provider<MerchantTokenisationSwitch> merchantTokenisationSwitchProvider,
      Provider<MerchantConsentSwitch> merchantConsentSwitchProvider,
      Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BusinessCashFlowExclusionAnalytics> businessCashFlowExclusionAnalyticsProvider,
      Provider<TransactionReceiptMerchantAnalytics> merchantOrderAnalyticsProvider,
      Provider<SessionCache> sessionCacheProvider,
      Provider<BusinessCashFlowModel> businessCashFlowModelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<PaymentMandatesModel> paymentMandatesModelProvider,
      Provider<TransactionReceiptMandatePaymentAnalytics> paymentMandatesAnalyticsProvider,
      Provider<DateProvider> dateProvider,
      Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider,
      Provider<BusinessCashFlowCategorisationPostMVPFlag> businessCashFlowCategorisationPostMVPFlagProvider) {
    // Forwards the providers unchanged. No provider is resolved until get() runs.
    return new TransactionReceiptViewModel_Factory(savedStateHandleProvider, authToolsProvider, accountsModelProvider, transactionReceiptPageModelProvider, transactionReceiptPageFactoryProvider, merchantTokenisationManagerProvider, chatSwitchProvider, merchantTokenisationSwitchProvider, merchantConsentSwitchProvider, businessCashFlowSwitchProvider, analyticsProvider, businessCashFlowExclusionAnalyticsProvider, merchantOrderAnalyticsProvider, sessionCacheProvider, businessCashFlowModelProvider, appProfilesModelProvider, paymentMandatesModelProvider, paymentMandatesAnalyticsProvider, dateProvider, transactionCategoriesManagerProvider, businessCashFlowCategorisationPostMVPFlagProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, so it never touches a
   * Provider. get() uses it after resolving every provider, and code that already holds the
   * objects, such as a test, can call it directly.
   */
  public static TransactionReceiptViewModel newInstance(SavedStateHandle savedStateHandle,
      UiAuthTools authTools, AccountsModel accountsModel,
      TransactionReceiptPageModel transactionReceiptPageModel,
      TransactionReceiptPageFactory transactionReceiptPageFactory,
      MerchantTokenisationManager merchantTokenisationManager, ChatSwitch chatSwitch,
      MerchantTokenisationSwitch merchantTokenisationSwitch,
      MerchantConsentSwitch merchantConsentSwitch,
      BusinessCashFlowSwitch businessCashFlowSwitch, Analytics analytics,
      BusinessCashFlowExclusionAnalytics businessCashFlowExclusionAnalytics,
      TransactionReceiptMerchantAnalytics merchantOrderAnalytics, SessionCache sessionCache,
      BusinessCashFlowModel businessCashFlowModel, AppProfilesModel appProfilesModel,
      PaymentMandatesModel paymentMandatesModel,
      TransactionReceiptMandatePaymentAnalytics paymentMandatesAnalytics, DateProvider dateProvider,
      TransactionCategoriesManager transactionCategoriesManager,
      BusinessCashFlowCategorisationPostMVPFlag businessCashFlowCategorisationPostMVPFlag) {
    // Arguments go to the TransactionReceiptViewModel constructor in its parameter order. A new
    // instance is created on every call.
    return new TransactionReceiptViewModel(savedStateHandle, authTools, accountsModel, transactionReceiptPageModel, transactionReceiptPageFactory, merchantTokenisationManager, chatSwitch, merchantTokenisationSwitch, merchantConsentSwitch, businessCashFlowSwitch, analytics, businessCashFlowExclusionAnalytics, merchantOrderAnalytics, sessionCache, businessCashFlowModel, appProfilesModel, paymentMandatesModel, paymentMandatesAnalytics, dateProvider, transactionCategoriesManager, businessCashFlowCategorisationPostMVPFlag);
  }
}
