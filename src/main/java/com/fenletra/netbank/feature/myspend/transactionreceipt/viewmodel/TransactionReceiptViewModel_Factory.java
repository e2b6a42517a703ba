package com.fenletra.netbank.feature.myspend.transactionreceipt.viewmodel;

import di.Factory;
import di.Provider2;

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

/**
 * Builds a TransactionReceiptViewModel from twenty-one providers, one per constructor argument.
 * The order of providers here, in create and in newInstance must match the view model constructor
 * exactly, since several neighbouring arguments would be easy to swap by position.
 */
public final class TransactionReceiptViewModel_Factory implements Factory<TransactionReceiptViewModel> {
  /**
   * Each field holds a provider rather than a value, so dependencies are only fetched when get is
   * called, once per new view model.
   */
  private final Provider2<SavedStateHandle> savedStateHandleProvider;

  private final Provider2<UiAuthTools> authToolsProvider;

  private final Provider2<AccountsModel> accountsModelProvider;

  private final Provider2<TransactionReceiptPageModel> transactionReceiptPageModelProvider;

  private final Provider2<TransactionReceiptPageFactory> transactionReceiptPageFactoryProvider;

  private final Provider2<MerchantTokenisationManager> merchantTokenisationManagerProvider;

  private final Provider2<ChatSwitch> chatSwitchProvider;

  private final Provider2<MerchantTokenisationSwitch> merchantTokenisationSwitchProvider;

  private final Provider2<MerchantConsentSwitch> merchantConsentSwitchProvider;

  private final Provider2<BusinessCashFlowSwitch> businessCashFlowSwitchProvider;

  private final Provider2<Analytics> analyticsProvider;

  private final Provider2<BusinessCashFlowExclusionAnalytics> businessCashFlowExclusionAnalyticsProvider;

  private final Provider2<TransactionReceiptMerchantAnalytics> merchantOrderAnalyticsProvider;

  private final Provider2<SessionCache> sessionCacheProvider;

  private final Provider2<BusinessCashFlowModel> businessCashFlowModelProvider;

  private final Provider2<AppProfilesModel> appProfilesModelProvider;

  private final Provider2<PaymentMandatesModel> paymentMandatesModelProvider;

  private final Provider2<TransactionReceiptMandatePaymentAnalytics> paymentMandatesAnalyticsProvider;

  /**
   * Named dateProvider without the Provider suffix because it wraps a DateProvider; the name
   * matches the constructor argument it feeds.
   */
  private final Provider2<DateProvider> dateProvider;

  private final Provider2<TransactionCategoriesManager> transactionCategoriesManagerProvider;

  private final Provider2<BusinessCashFlowCategorisationPostMVPFlag> businessCashFlowCategorisationPostMVPFlagProvider;

  /**
   * Only stores the providers; nothing is resolved here, so building the factory never triggers
   * creation of any dependency.
   */
  public TransactionReceiptViewModel_Factory(Provider2<SavedStateHandle> savedStateHandleProvider,
      Provider2<UiAuthTools> authToolsProvider, Provider2<AccountsModel> accountsModelProvider,
      Provider2<TransactionReceiptPageModel> transactionReceiptPageModelProvider,
      Provider2<TransactionReceiptPageFactory> transactionReceiptPageFactoryProvider,
      Provider2<MerchantTokenisationManager> merchantTokenisationManagerProvider,
      Provider2<ChatSwitch> chatSwitchProvider,
      Provider2<MerchantTokenisationSwitch> merchantTokenisationSwitchProvider,
      Provider2<MerchantConsentSwitch> merchantConsentSwitchProvider,
      Provider2<BusinessCashFlowSwitch> businessCashFlowSwitchProvider,
      Provider2<Analytics> analyticsProvider,
      Provider2<BusinessCashFlowExclusionAnalytics> businessCashFlowExclusionAnalyticsProvider,
      Provider2<TransactionReceiptMerchantAnalytics> merchantOrderAnalyticsProvider,
      Provider2<SessionCache> sessionCacheProvider,
      Provider2<BusinessCashFlowModel> businessCashFlowModelProvider,
      Provider2<AppProfilesModel> appProfilesModelProvider,
      Provider2<PaymentMandatesModel> paymentMandatesModelProvider,
      Provider2<TransactionReceiptMandatePaymentAnalytics> paymentMandatesAnalyticsProvider,
      Provider2<DateProvider> dateProvider,
      Provider2<TransactionCategoriesManager> transactionCategoriesManagerProvider,
      Provider2<BusinessCashFlowCategorisationPostMVPFlag> businessCashFlowCategorisationPostMVPFlagProvider) {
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
   * Calls get on every provider each time, so each view model receives whatever each provider
   * hands out at that moment, whether shared or fresh. Provider calls run in argument order, left
   * to right.
   */
  @Override
  public TransactionReceiptViewModel get() {
    return newInstance(savedStateHandleProvider.get(), authToolsProvider.get(), accountsModelProvider.get(), transactionReceiptPageModelProvider.get(), transactionReceiptPageFactoryProvider.get(), merchantTokenisationManagerProvider.get(), chatSwitchProvider.get(), merchantTokenisationSwitchProvider.get(), merchantConsentSwitchProvider.get(), businessCashFlowSwitchProvider.get(), analyticsProvider.get(), businessCashFlowExclusionAnalyticsProvider.get(), merchantOrderAnalyticsProvider.get(), sessionCacheProvider.get(), businessCashFlowModelProvider.get(), appProfilesModelProvider.get(), paymentMandatesModelProvider.get(), paymentMandatesAnalyticsProvider.get(), dateProvider.get(), transactionCategoriesManagerProvider.get(), businessCashFlowCategorisationPostMVPFlagProvider.get());
  }

  /**
   * Static entry point that the component uses instead of the constructor; it adds no checks and
   * passes the providers through unchanged.
   */
  public static TransactionReceiptViewModel_Factory create(
      Provider2<SavedStateHandle> savedStateHandleProvider,
      Provider2<UiAuthTools> authToolsProvider, Provider2<AccountsModel> accountsModelProvider,
      Provider2<TransactionReceiptPageModel> transactionReceiptPageModelProvider,
      Provider2<TransactionReceiptPageFactory> transactionReceiptPageFactoryProvider,
      Provider2<MerchantTokenisationManager> merchantTokenisationManagerProvider,
      Provider2<ChatSwitch> chatSwitchProvider,
      Provider2<MerchantTokenisationSwitch> merchantTokenisationSwitchProvider,
      Provider2<MerchantConsentSwitch> merchantConsentSwitchProvider,
      Provider2<BusinessCashFlowSwitch> businessCashFlowSwitchProvider,
      Provider2<Analytics> analyticsProvider,
      Provider2<BusinessCashFlowExclusionAnalytics> businessCashFlowExclusionAnalyticsProvider,
      Provider2<TransactionReceiptMerchantAnalytics> merchantOrderAnalyticsProvider,
      Provider2<SessionCache> sessionCacheProvider,
      Provider2<BusinessCashFlowModel> businessCashFlowModelProvider,
      Provider2<AppProfilesModel> appProfilesModelProvider,
      Provider2<PaymentMandatesModel> paymentMandatesModelProvider,
      Provider2<TransactionReceiptMandatePaymentAnalytics> paymentMandatesAnalyticsProvider,
      Provider2<DateProvider> dateProvider,
      Provider2<TransactionCategoriesManager> transactionCategoriesManagerProvider,
      Provider2<BusinessCashFlowCategorisationPostMVPFlag> businessCashFlowCategorisationPostMVPFlagProvider) {
    return new TransactionReceiptViewModel_Factory(savedStateHandleProvider, authToolsProvider, accountsModelProvider, transactionReceiptPageModelProvider, transactionReceiptPageFactoryProvider, merchantTokenisationManagerProvider, chatSwitchProvider, merchantTokenisationSwitchProvider, merchantConsentSwitchProvider, businessCashFlowSwitchProvider, analyticsProvider, businessCashFlowExclusionAnalyticsProvider, merchantOrderAnalyticsProvider, sessionCacheProvider, businessCashFlowModelProvider, appProfilesModelProvider, paymentMandatesModelProvider, paymentMandatesAnalyticsProvider, dateProvider, transactionCategoriesManagerProvider, businessCashFlowCategorisationPostMVPFlagProvider);
  }

  /**
   * Lets callers build the view model from ready values without providers, for example when the
   * component already holds the instances. The argument list mirrors get one to one.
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
    // Any change to the view model constructor signature must be matched here, in get and in
    // create, or the module will not compile.
    return new TransactionReceiptViewModel(savedStateHandle, authTools, accountsModel, transactionReceiptPageModel, transactionReceiptPageFactory, merchantTokenisationManager, chatSwitch, merchantTokenisationSwitch, merchantConsentSwitch, businessCashFlowSwitch, analytics, businessCashFlowExclusionAnalytics, merchantOrderAnalytics, sessionCache, businessCashFlowModel, appProfilesModel, paymentMandatesModel, paymentMandatesAnalytics, dateProvider, transactionCategoriesManager, businessCashFlowCategorisationPostMVPFlag);
  }
}
