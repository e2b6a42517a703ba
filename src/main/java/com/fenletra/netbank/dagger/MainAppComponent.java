/*
 * Declares the application-wide entry points into the Dagger object graph, on top of those
 * inherited from UiAppComponent and UiLegacyComponent. A method that takes no argument and returns
 * a type is a provision method: calling it hands back the object bound to that type, so code that
 * cannot use constructor injection can fetch services, models and helpers directly. Each void
 * inject method instead fills the @Inject members of an instance the framework created, such as an
 * activity or fragment. Methods marked @Override redeclare a member of a parent interface, so one
 * method serves callers typed as either interface.
 */
package com.fenletra.netbank.dagger;

import com.fenletra.business.cache.Cache;
import com.fenletra.business.targetedcontent.TargetedContentModel;
import com.fenletra.business.transactionnotification.TransactionNotificationManager;
import com.fenletra.digitalplatform.services.promisetopay.PromiseToPayService;
import com.fenletra.digitalplatform.services.recurringpayments.RecurringPaymentsService;
import com.fenletra.digitalplatform.services.termdeposit.TermDepositDetailService;
import com.fenletra.featureflagging.AiaInsuranceSwitch;
import com.fenletra.helix.services.billmanagement.BillManagementService;
import com.fenletra.helix.services.cards.CardsService;
import com.fenletra.helix.services.customerpreferences.MyProfileService;
import com.fenletra.helix.services.malware.MalwareService;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.application.EnvironmentSettings;
import com.fenletra.netbank.business.biometric.BiometricTokenManager;
import com.fenletra.netbank.business.collections.CollectionsGuidanceModel;
import com.fenletra.netbank.business.firebasepush.FcmNotificationModel;
import com.fenletra.netbank.business.firebasepush.FirebasePushTokenModel;
import com.fenletra.netbank.business.firebasepush.PushNotificationHandler;
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager;
import com.fenletra.netbank.business.notificationsettings.model.NotificationSettingsModel;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope;
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage;
import com.fenletra.netbank.data.essentialsuper.service.EssentialSuperContentService;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.fcm.NotificationHelper;
import com.fenletra.netbank.fcm.NotificationManagerHelper;
import com.fenletra.netbank.fcm.ShowNotificationHelper;
import com.fenletra.netbank.feature.accountdetails.view.CurrencyReorderFragment;
import com.fenletra.netbank.feature.accounts.utils.DefaultContentMboxHandler;
import com.fenletra.netbank.feature.cards.CreditCardSwitchFeatureSwitch;
import com.fenletra.netbank.feature.locationsecurity.util.GeoLocationManager;
import com.fenletra.netbank.feature.mywealth.fragments.ArticleDetailsPagerFragment;
import com.fenletra.netbank.feature.mywealth.interactors.WealthInteractor;
import com.fenletra.netbank.feature.mywealth.interactors.WealthSettingsInteractor;
import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.CashAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.LiabilityAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.OtherAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.PropertyAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.SharesPortfolioAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.SuperAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.models.PortfolioHolder;
import com.fenletra.netbank.feature.mywealth.models.news.NewsDataManager;
import com.fenletra.netbank.feature.mywealth.models.staticdata.DisclaimersData;
import com.fenletra.netbank.feature.mywealth.models.staticdata.ReferenceData;
import com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade;
import com.fenletra.netbank.feature.mywealth.utils.json.JsonParserUtil;
import com.fenletra.netbank.feature.navigation.view.LaunchOrDownloadActivity;
import com.fenletra.netbank.feature.onboarding.manager.OnboardingManager;
import com.fenletra.netbank.feature.onlinedocs.view.DocumentsFragment;
import com.fenletra.netbank.feature.payments.scheduled.views.ScheduledTransactionsListActivity;
import com.fenletra.netbank.feature.payments.scheduled.views.ScheduledTransactionsListFragment;
import com.fenletra.netbank.feature.push.manager.PushManager;
import com.fenletra.netbank.feature.registration.view.RegistrationStep6Fragment;
import com.fenletra.netbank.feature.settings.model.AlertSettingsModel;
import com.fenletra.netbank.feature.statements.utils.StatementSummaryUtils;
import com.fenletra.netbank.feature.tokenisation.listener.PaymentTransactionCompleteListener;
import com.fenletra.netbank.inject.UiAppComponent;
import com.fenletra.netbank.inject.UiLegacyComponent;
import com.fenletra.netbank.instrumentation.AppDynamicsInstrumentation;
import com.fenletra.netbank.model.Customer;
import com.fenletra.netbank.report.ReportEngine;
import com.fenletra.netbank.services.AccountDocumentService;
import com.fenletra.netbank.services.AccountsService;
import com.fenletra.netbank.services.CustomerService;
import com.fenletra.netbank.services.GenericService;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.netbank.services.PaymentsSendToATMService;
import com.fenletra.netbank.services.ScheduledTransactionsService;
import com.fenletra.netbank.services.SupportHubService;
import com.fenletra.netbank.ui.biometric.BiometricScan;
import com.fenletra.netbank.ui.insurance.aiainsurance.AiaInsuranceContentModel;
import com.fenletra.netbank.ui.legacycardsettings.services.FenleTraApiServiceFacade;
import com.fenletra.netbank.ui.legacypayidpayments.imtmobilepayments.model.InternationalPaymentsModel;
import com.fenletra.netbank.ui.legacypayments.TransferBucket;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.netbank.utils.CachedContent;
import com.fenletra.netbank.utils.deeplink.UiDeepLink;
import com.fenletra.netbank.widget.MboxView;
import com.fenletra.repository.authentication.LoginResultSwitchHandler;
import com.fenletra.repository.authentication.StpModel;
import com.fenletra.repository.documentupload.DocumentUploadRepository;
import com.fenletra.statements.business.usecase.StatementModel;
import com.fenletra.storage.CachedDirectoryUtils;
import com.fenletra.storage.DataStorage;
import com.fenletra.storage.UserSessionCache;
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager;
import com.fenletra.tools.environments.config.ServiceConfigSwitchblade;

import kotlinx.coroutines.CoroutineScope;

import androidx.hilt.work.HiltWorkerFactory;

/**
 * Main Application dagger Component.
 *
 * Extends the injection components of the Main UI project [UiAppComponent] and
 * [UiLegacyComponent].
 **/
public interface MainAppComponent extends UiAppComponent, UiLegacyComponent {

  @Override
  NotificationSettingsModel getNotificationSettingsModel();

  /**
   * Whether repeated calls return one shared AlertSettingsModel or a new one each time is decided
   * by the scope on its binding, not by this declaration.
   */
  AlertSettingsModel getAlertSettingsModel();

  /**
   * Dagger matches provision methods by return type and qualifier only, so the method name is
   * free: getPortfolio hands out the PortfolioHolder binding.
   */
  PortfolioHolder getPortfolio();

  NewsDataManager getNewsDataManager();

  ReportEngine getReportEngine();

  TargetedContentModel getTargetedContentModel();

  @Override
  CollectionsGuidanceModel getCollectionsGuidanceModel();

  OnboardingManager getOnboardingManager();

  AuthTools getAppAuthTools();

  Customer getCustomer();

  AppDynamicsInstrumentation getAppDynamicsInstrumentation();

  StatementModel getStatementModel();

  StpModel getStpModel();

  InternationalPaymentsModel getInternationalPaymentsModel();

  ReferenceData getReferenceData();

  DisclaimersData getDisclaimersData();

  DocumentUploadRepository getDocumentUploadRepository();

  GeoLocationManager getGeoLocationManager();

  LoginResultSwitchHandler getLoginResultSwitchHandler();

  FcmNotificationModel getFcmNotificationModel();

  ShowNotificationHelper getShowNotificationHelper();

  FirebasePushTokenModel getFirebasePushTokenModel();

  PushNotificationHandler getPushNotificationHandler();

  GenericService getGenericService();

  /**
   * The asset interactors are exposed one by one because each is looked up by its exact type. The
   * PropertyAssetsInteractor accessor sits further down under a different naming pattern.
   */
  SuperAssetsInteractor getSuperAssetsInteractor();

  OtherAssetsInteractor getOtherAssetsInteractor();

  CashAssetsInteractor getCashAssetsInteractor();

  LiabilityAssetsInteractor getLiabilityAssetsInteractor();

  SharesPortfolioAssetsInteractor getSharesPortfolioAssetsInteractor();

  WealthInteractor getWealthInteractor();

  WealthServiceFacade getWealthServiceFacade();

  WealthSettingsInteractor getWealthSettingsInteractor();

  PromiseToPayService getPromiseToPayService();

  AccountDocumentService getAccountDocumentService();

  FenleTraApiServiceFacade getFenleTraApiServiceFacade();

  CustomerInfo getCustomerInfo();

  /**
   * getAndroidNotificationHelper returns the NotificationHelper binding. NotificationManagerHelper
   * and ShowNotificationHelper are distinct types with their own accessors.
   */
  NotificationHelper getAndroidNotificationHelper();

  NotificationManagerHelper getNotificationManagerHelper();

  Cache getCache();

  @Override
  DefaultContentMboxHandler getDefaultContentMboxHandler();

  PushManager getPushManager();

  JsonParserUtil getJsonParser();

  MyProfileService getMyProfileService();

  RecurringPaymentsService getRecurringPaymentsService();

  ScheduledTransactionsService getScheduledTransactionsService();

  TransferBucket getTransferBucket();

  @Override
  UiDeepLink getUiDeepLink();

  PropertyAssetsInteractor providesPropertyAssetInteractor();

  void inject(LaunchOrDownloadActivity launchOrDownloadActivity);

  void inject(DocumentsFragment documentsFragment);

  @Override
  void inject(MboxView view);

  void inject(CurrencyReorderFragment currencyReorderFragment);

  PaymentTransactionCompleteListener getPaymentTransactionCompleteListener();

  SupportHubService getSupportHubService();

  void inject(RegistrationStep6Fragment registrationStep6Fragment);

  /**
   * Returns the HiltWorkerFactory binding, which creates workers with their constructor
   * dependencies supplied from this graph.
   */
  HiltWorkerFactory getHiltWorkerFactory();

  PaymentsSendToATMService getPaymentsSendToATMService();

  void inject(ArticleDetailsPagerFragment articleDetailsPagerFragment);

  /**
   * The activity and the fragment each have their own inject overload. Java picks the overload
   * from the static type of the argument at the call site.
   */
  void inject(ScheduledTransactionsListActivity scheduledTransactionsListActivity);

  void inject(ScheduledTransactionsListFragment scheduledTransactionsListFragment);

  @Override
  ContentPlaceholdersManager getContentPlaceholdersManager();

  /**
   * The legacy in the name does not affect binding lookup, which goes purely by the
   * AccountsService type. Any other unqualified accessor returning AccountsService yields the same
   * binding.
   */
  AccountsService getLegacyAccountsService();

  @Override
  HelixServiceExceptionHandler getHelixServiceExceptionHandler();

  EnvironmentSettings getEnvironmentSettings();

  CustomerService getLegacyCustomerService();

  @Override
  CachedDirectoryUtils getCachedDirectoryUtils();

  EssentialSuperContentService getEssentialSuperContentService();

  /**
   * The missing get prefix has no effect, because Dagger treats any abstract no-argument method
   * with a return type as a provision method.
   */
  AiaInsuranceContentModel insuranceContentModel();

  AiaInsuranceSwitch getAiaInsuranceSwitch();

  StatementSummaryUtils getStatementSummaryUtils();

  CreditCardSwitchFeatureSwitch getCreditCardSwitchFeatureSwitch();

  @Override
  MyNotificationsManager getMyNotificationsManager();

  CardsService getCardsService();

  CachedContent getCachedContentUtils();

  @Override
  ServiceConfigSwitchblade getSwitchbladeConfiguration();

  TermDepositDetailService getTermDepositDetailService();

  @Override
  MalwareService getMalwareService();

  CoroutinesDispatcherProvider getCoroutinesDispatcherProvider();

  @Override
  TransactionNotificationManager getTransactionNotificationManager();

  @Override
  BillManagementService getBillManagementService();

  @Override
  UserSessionCache getUserSessionCache();

  @Override
  @AppPreferencesStorage
  DataStorage getAppPreferences();

  @Override
  @ApplicationCoroutineScope
  CoroutineScope getApplicationCoroutineScope();

  @Override
  Analytics getAnalytics();

  @Override
  BiometricScan getBiometricScan();

  @Override
  BiometricTokenManager getBiometricTokenManager();
}
