/*
 * Wires the application-wide object graph for Hilt's singleton component. Most @Provides methods
 * either build a concrete object from their injected arguments or return an implementation
 * argument under an interface type. Storage bindings sit over named SharedPreferences files or
 * in-memory stores, and qualifier annotations tell apart the several DataStorage,
 * SharedPreferences and DataStorageV2 bindings of the same type. Three
 * CipherSharedPreferencesDataStorage bindings share the Cipher binding, which is itself built from
 * the CipherSharedPreferences file. Only CustomerInfo is marked @Singleton, so every other binding
 * yields a new object per injection unless its method returns a library-held instance such as
 * EventBus.getDefault() or WorkManager.getInstance().
 */
package com.fenletra.netbank.dagger;

import com.fenletra.netbank.dagger.annotations.storage.FcmPreferencesStorage;
import com.fenletra.netbank.dagger.annotations.storage.PushStorePreferencesStorage;
import com.fenletra.netbank.dagger.annotations.storage.TokenisationPreferencesStorage;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import javax.inject.Singleton;
import de.greenrobot.event.EventBus;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import androidx.work.WorkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import coil.ImageLoader;

import com.fenletra.accounts.details.business.api.StatementSummary;
import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.accounts.interfaces.business.usecase.LegacyAccountsEventHandler;
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime;
import com.fenletra.application.AppInfo;
import com.fenletra.application.AppVersion;
import com.fenletra.billsense.data.cache.BillsCache;
import com.fenletra.billsense.data.cache.BillsCacheLifetime;
import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.business.authentication.utils.AndroidInfoResolver;
import com.fenletra.business.authentication.utils.CbaDeviceIdProvider;
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.business.cache.Cache;
import com.fenletra.business.cache.impl.SerializedCache;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.business.transactionnotification.TransactionNotificationManager;
import com.fenletra.business.transactionnotification.TransactionNotificationManagerImpl;
import com.fenletra.business.transactionnotification.service.TransactionNotificationService;
import com.fenletra.business.utils.HelixMessagesAdapter;
import com.fenletra.business.utils.HexUtils;
import com.fenletra.chat.asyncmessaging.business.model.AsyncMessageHelper;
import com.fenletra.chat.asyncmessaging.business.model.AsyncMessageModel;
import com.fenletra.chat.asyncmessaging.business.model.AsyncMessageModelImpl;
import com.fenletra.chat.ceba.business.chat.manager.ChatManager;
import com.fenletra.chat.ceba.business.chat.manager.ChatManagerUplift;
import com.fenletra.chat.ceba.business.chat.model.ChatLiveAgentModel;
import com.fenletra.chat.ceba.data.asyncmessage.services.AsyncMessageService;
import com.fenletra.chat.conversationhub.business.ConversationHubModel;
import com.fenletra.chat.conversationhub.business.ConversationHubModelImpl;
import com.fenletra.core.currency.CurrencyUtils;
import com.fenletra.core.location.LocationHelper;
import com.fenletra.crypto.AesCipher;
import com.fenletra.crypto.Cipher;
import com.fenletra.deeplink.business.forcedexternallink.ForcedExternalLinkManager;
import com.fenletra.deeplink.data.api.ForcedExternalLinkRepository;
import com.fenletra.devicehealth.DeviceHealthModel;
import com.fenletra.digitalplatform.services.accountarrears.PostPaymentExperienceService;
import com.fenletra.digitalplatform.services.documentupload.DocumentUploadService;
import com.fenletra.digitalplatform.services.goaltracker.dto.TimeFrameDto;
import com.fenletra.digitalplatform.services.notificationsettings.NotificationDeliveryType;
import com.fenletra.digitalplatform.services.notificationsettings.NotificationDeliveryTypeDeserializer;
import com.fenletra.dpservice.DpRetrofitResultHandler;
import com.fenletra.helix.services.GenericHelixService;
import com.fenletra.helix.services.billmanagement.BillManagementService;
import com.fenletra.helix.services.bpay.BillsService;
import com.fenletra.helix.services.bpay.BpayService;
import com.fenletra.helix.services.contacts.ContactsService;
import com.fenletra.helix.services.content.ContentService;
import com.fenletra.helix.services.payments.PayAccountService;
import com.fenletra.helix.services.pushnotification.PushNotificationService;
import com.fenletra.helix.services.scheduledpayments.ScheduledPaymentsService;
import com.fenletra.helix.services.transactions.TransactionService;
import com.fenletra.netbank.R;
import com.fenletra.netbank.analytics.adobenalytics.AdobeAnalytics;
import com.fenletra.netbank.analytics.adobenalytics.AdobeAnalyticsImpl;
import com.fenletra.netbank.application.BuildFlavor;
import com.fenletra.netbank.application.FenletraApplicationEventHandler;
import com.fenletra.netbank.application.EnvironmentSettings;
import com.fenletra.netbank.business.biometric.BiometricTokenManager;
import com.fenletra.netbank.business.biometric.BiometricTokenManagerImpl;
import com.fenletra.netbank.business.collections.CollectionsGuidanceModel;
import com.fenletra.netbank.business.customers.model.CustomerInfoContract;
import com.fenletra.netbank.business.firebasepush.FcmNotificationModel;
import com.fenletra.netbank.business.firebasepush.FirebasePushTokenModel;
import com.fenletra.netbank.business.transfers.TransferManager;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.core.coroutines.CoroutineSupportImpl;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;
import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.core.device.datetime.DateProvider;
import com.fenletra.netbank.core.device.datetime.DateProviderImpl;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;
import com.fenletra.netbank.core.webtracker.WebTrackerRepositoryImpl;
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope;
import com.fenletra.netbank.dagger.annotations.ForImageLoader;
import com.fenletra.netbank.dagger.annotations.storage.AccountsCachePreferences;
import com.fenletra.netbank.dagger.annotations.storage.AccountsPreferencesStorage;
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage;
import com.fenletra.netbank.dagger.annotations.storage.AppProfilesCachePreferences;
import com.fenletra.netbank.dagger.annotations.storage.AppProfilesPreferencesStorage;
import com.fenletra.netbank.dagger.annotations.storage.CipherPreferences;
import com.fenletra.netbank.dagger.annotations.storage.CipherPreferencesStorage;
import com.fenletra.netbank.dagger.annotations.storage.RxSharedPreferenceJsonStorage;
import com.fenletra.netbank.dagger.annotations.storage.VolatileMemoryStorage;
import com.fenletra.netbank.data.feature.contacts.model.AddressBookModel;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.domain.CustomerInfoWrapper;
import com.fenletra.netbank.encryption.CardPinEncryptionUtils;
import com.fenletra.netbank.events.factory.ApplicationEventFactory;
import com.fenletra.netbank.events.factory.BillerDetailsRetrieveEventFactory;
import com.fenletra.netbank.events.factory.CardEventFactory;
import com.fenletra.netbank.events.factory.FenleTraApiEventFactory;
import com.fenletra.netbank.events.factory.InitPayBumpEventFactory;
import com.fenletra.netbank.events.factory.InvalidEventException;
import com.fenletra.netbank.events.factory.OfferEventFactory;
import com.fenletra.netbank.events.factory.PayContactEventFactory;
import com.fenletra.netbank.events.factory.ScheduledTransactionsEventFactory;
import com.fenletra.netbank.events.factory.ServiceEventFactory;
import com.fenletra.netbank.events.factory.SettingsEventFactory;
import com.fenletra.netbank.events.factory.TransferEventFactory;
import com.fenletra.netbank.fcm.NonStandardNotification;
import com.fenletra.netbank.fcm.NonStandardNotificationImpl;
import com.fenletra.netbank.fcm.NotificationHelper;
import com.fenletra.netbank.fcm.ShowNotificationHelper;
import com.fenletra.netbank.fcm.notificationadapter.UIOnboardingManager;
import com.fenletra.netbank.feature.cardlesscash.events.CardlessPaymentEventFactory;
import com.fenletra.netbank.feature.cards.CardsCache;
import com.fenletra.netbank.feature.devicenetworkidentifiers.util.DeviceNetworkIdManager;
import com.fenletra.netbank.feature.devicenetworkidentifiers.util.DeviceSecuritySettings;
import com.fenletra.netbank.feature.locationsecurity.util.GeoLocationManager;
import com.fenletra.netbank.feature.locationsecurity.util.GeoLocationManagerImpl;
import com.fenletra.netbank.feature.locationsecurity.util.LocationPermissionImpl;
import com.fenletra.netbank.feature.membershipcards.utils.UiMembershipCardsUtils;
import com.fenletra.netbank.feature.mywealth.interactors.WealthCacheManager;
import com.fenletra.netbank.feature.onboarding.manager.OnboardingManager;
import com.fenletra.netbank.feature.onboarding.manager.OnboardingUIManager;
import com.fenletra.netbank.feature.payments.storage.TransactionStorage;
import com.fenletra.netbank.feature.payments.storage.TransactionStorageImpl;
import com.fenletra.netbank.feature.payments.utils.PaymentUtils;
import com.fenletra.netbank.feature.payments.utils.UiFeedbackUtils;
import com.fenletra.netbank.feature.payments.utils.UiPaymentUtils;
import com.fenletra.netbank.feature.push.manager.PushManager;
import com.fenletra.netbank.feature.statements.StatementSummaryImpl;
import com.fenletra.netbank.feature.statements.utils.StatementSummaryUtils;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationUtils;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationUtilsInterface;
import com.fenletra.netbank.feature.travel.utils.NotificationUtils;
import com.fenletra.netbank.instrumentation.AppDynamicsInstrumentation;
import com.fenletra.netbank.instrumentation.AppDynamicsInstrumentationImpl;
import com.fenletra.netbank.model.Customer;
import com.fenletra.netbank.model.LegacyAccountsEventHandlerImpl;
import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.netbank.report.MintReport;
import com.fenletra.netbank.report.MintReportSwitch;
import com.fenletra.netbank.report.ReportEngine;
import com.fenletra.netbank.repository.CardsRepositoryManager;
import com.fenletra.netbank.services.AccountsService;
import com.fenletra.netbank.services.DomainApiServiceProxy;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.netbank.storage.PreferenceStorage;
import com.fenletra.netbank.ui.biometric.BiometricScan;
import com.fenletra.netbank.ui.biometric.BiometricScanImpl;
import com.fenletra.netbank.ui.documentupload.model.DocumentImageProcessor;
import com.fenletra.netbank.ui.legacypayments.TransferBucket;
import com.fenletra.netbank.ui.membershipcards.utils.MembershipCardsUtils;
import com.fenletra.netbank.utils.AppBackgroundingObserver;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.netbank.utils.AuthenticationEnforcerImpl;
import com.fenletra.netbank.utils.CachedContent;
import com.fenletra.netbank.utils.CurrentTimeUtils;
import com.fenletra.netbank.utils.FeedbackUtils;
import com.fenletra.netbank.utils.JsonSerializer;
import com.fenletra.netbank.utils.SecurePreference;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.netbank.utils.UiOmnitureAnalyticsUtils;
import com.fenletra.netbank.utils.deeplink.DeepLink;
import com.fenletra.netbank.utils.deeplink.UiDeepLink;
import com.fenletra.partnerships.business.accounts.ExternalPartyAccountsModel;
import com.fenletra.partnerships.business.accounts.ExternalPartyAccountsModelImpl;
import com.fenletra.profileswitching.business.api.AppProfilesModel;
import com.fenletra.profileswitching.business.model.AppProfilesModelImpl;
import com.fenletra.repository.biometric.BiometricRepository;
import com.fenletra.repository.cards.CustomerInfoWrapperContract;
import com.fenletra.repository.customerdetails.CustomerDetailsRepository;
import com.fenletra.repository.documentupload.DocumentUploadRepository;
import com.fenletra.repository.documentupload.DocumentUploadRepositoryImpl;
import com.fenletra.savings.goaltracker.ui.creation.serializer.TimeFrameDtoSerializer;
import com.fenletra.savings.smartsavings.data.cache.IntelligentSavingsCacheLifetime;
import com.fenletra.statements.data.service.AccountStatementsService;
import com.fenletra.storage.CachedDirectoryUtils;
import com.fenletra.storage.CipherSharedPreferencesDataStorage;
import com.fenletra.storage.DataStorage;
import com.fenletra.storage.DataStorageV2;
import com.fenletra.storage.GsonDataStorageSerializer;
import com.fenletra.storage.GsonDataStorageSerializerV2;
import com.fenletra.storage.InMemoryCacheDataStore;
import com.fenletra.storage.InMemoryDataStoreV2;
import com.fenletra.storage.RxDataStorage;
import com.fenletra.storage.RxInMemoryDataStore;
import com.fenletra.storage.RxSharedPreferenceStorage;
import com.fenletra.storage.SessionCache;
import com.fenletra.storage.SharedPreferenceStorage;
import com.fenletra.storage.SharedPreferencesStorageV2;
import com.fenletra.storage.UserSessionCache;
import com.fenletra.storage.UserSessionCacheImpl;
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager;
import com.fenletra.tools.environments.DeploymentChannel;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.SelectedEnvironment;
import com.fenletra.tools.environments.config.ServiceConfigDp2;
import com.fenletra.tools.environments.services.FailedServerResponseMessage;
import com.fenletra.ui.location.GeoLocationSwitch;
import com.fenletra.ui.location.LocationPermission;
import com.google.android.gms.iid.InstanceID;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import io.reactivex.disposables.CompositeDisposable;
import java.io.IOException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

import okhttp3.OkHttpClient;

import timber.log.Timber;

/**
 * General module providing dependencies needed app-wide.
 */
@Module
@InstallIn(SingletonComponent.class)
public class AppModule {

  @Provides
  @AppPreferencesStorage
  DataStorage provideStorage(Application application) {
    // Built over the Application, then exposed to consumers only through the DataStorage type.
    PreferenceStorage storage = new PreferenceStorage(application);

    // Runs against the application's default SharedPreferences before the storage is returned, so
    // consumers only ever receive a storage on which migrateIfRequiredFrom has already been
    // called.
    storage.migrateIfRequiredFrom(PreferenceManager.getDefaultSharedPreferences(application));

    return storage;
  }

  /**
   * The literal TokenisationStorage selects the preferences file on disk. Renaming it would open a
   * different file and leave previously stored values behind, and the same holds for every other
   * literal file name in this module.
   */
  @Provides
  @TokenisationPreferencesStorage
  DataStorage provideTokenisationStorage(Application application) {
    return new SharedPreferenceStorage(application.getSharedPreferences("TokenisationStorage", Context.MODE_PRIVATE));
  }

  @Provides
  @FcmPreferencesStorage
  DataStorage provideFCMPreferences(Application application) {
    return new SharedPreferenceStorage(application.getSharedPreferences("GCM", Context.MODE_PRIVATE));
  }

  /**
   * A plain SharedPreferenceStorage with no Cipher, unlike the three
   * CipherSharedPreferencesDataStorage bindings further down.
   */
  @Provides
  @PushStorePreferencesStorage
  DataStorage providePushStorePreferences(Application application) {
    return new SharedPreferenceStorage(application.getSharedPreferences("PushStore", Context.MODE_PRIVATE));
  }

  /**
   * The same literal is both the display string and the input to AppVersion.fromString, so the two
   * must be changed together or AppInfo will carry mismatched values.
   */
  @Provides
  AppInfo provideAppInfo() {
    return new AppInfo("5.32.0.2471", AppVersion.fromString("5.32.0.2471"));
  }

  /**
   * Resolved through Application.getString each time a dependent object is built, so the text
   * follows the configuration active at that moment. AccountsService and CustomerInfo receive it
   * as a constructor argument.
   */
  @Provides
  @FailedServerResponseMessage
  String providesFailedServerResponseMessage(Application application) {
    return application.getString(com.fenletra.netbank.ui.base.R.string.failed_server_response);
  }

  @Provides
  JsonSerializer providesSerializer() {
    return new JsonSerializer();
  }

  @Provides
  CurrentTimeUtils provideCurrentTimeUtils() {
    return new CurrentTimeUtils();
  }

  /**
   * Binds the interface to whatever Hilt supplies for ExternalPartyAccountsModelImpl. Because no
   * scope is set, each request for the interface yields whatever that binding produces per
   * request.
   */
  @Provides
  ExternalPartyAccountsModel provideExternalPartyAccountsModel(
          ExternalPartyAccountsModelImpl externalPartyAccountsModelImpl) {
    return externalPartyAccountsModelImpl;
  }

  /**
   * Same pattern as above: AppProfilesModel requests are satisfied by the AppProfilesModelImpl
   * binding.
   */
  @Provides
  AppProfilesModel provideAppProfilesModel(AppProfilesModelImpl appProfilesModelImpl) {
    return appProfilesModelImpl;
  }

  /**
   * Bound to the main Looper, so Runnables posted through this Handler run on the UI thread.
   * CardsRepositoryManager receives it further down.
   */
  @Provides
  Handler providesHandler() {
    return new Handler(Looper.getMainLooper());
  }

  /**
   * A new container for each injection, so each screen disposes only its own subscriptions.
   */
  @Provides
  CompositeDisposable provideCompositeDisposable() {
    return new CompositeDisposable();
  }

  /**
   * AccountsService is given AndroidSchedulers.mainThread() as its scheduler, so work it delivers
   * on that scheduler arrives on the main thread. The failed-response text comes from the
   * qualified String binding above.
   */
  @Provides
  AccountsService provideAccountsService(GenericHelixService service, HelixServiceExceptionHandler exceptionHandler,
      @FailedServerResponseMessage String failedResponse, AccountsBalanceChangeLifetime accountsBalanceChangeLifetime) {
    return new AccountsService(service, exceptionHandler, failedResponse, AndroidSchedulers.mainThread(), accountsBalanceChangeLifetime);
  }

  @Provides
  AddressBookModel provideAddressBookModel(@AccountsPreferencesStorage DataStorage accountPreferences, ContactsService service, HelixServiceExceptionHandler exceptionHandler, Gson gson, CurrentTimeUtils timeUtils) {
    return new AddressBookModel(accountPreferences, service, exceptionHandler, gson, timeUtils);
  }

  /**
   * Pairs the AppProfilesCachePreferences file with the Cipher binding. The parameter name
   * cipherPreferences does not mean the CipherSharedPreferences file here; the qualifier decides
   * which file is injected.
   */
  @Provides
  @AppProfilesPreferencesStorage
  public DataStorage provideAppProfilesPreferencesDataStorage(@AppProfilesCachePreferences SharedPreferences cipherPreferences, Cipher cipher) {
    return new CipherSharedPreferencesDataStorage(cipherPreferences, cipher);
  }

  @Provides
  @AppProfilesCachePreferences
  public SharedPreferences provideAppProfilesCachePreferences(Application application) {
    return application.getSharedPreferences("AppProfilesCachePreferences", Context.MODE_PRIVATE);
  }

  @Provides
  @AccountsCachePreferences
  public SharedPreferences provideAcccountsCachePreferences(Application application) {
    return application.getSharedPreferences("AccountsCachePreferences", Context.MODE_PRIVATE);
  }

  /**
   * ConversationHubModelImpl and AsyncMessageModelImpl both take the AsyncMessageService from
   * provideAsyncMessageService. That provider is unscoped, so each model request creates its own
   * service instance through ServiceFactory.
   */
  @Provides
  ConversationHubModel providesConversationHubModel(AsyncMessageService asyncMessageService) {
    return new ConversationHubModelImpl(asyncMessageService);
  }

  @Provides
  AsyncMessageModel provideAsyncMessageModel(AsyncMessageService asyncMessageService, AsyncMessageHelper asyncMessageHelper, @AppPreferencesStorage DataStorage dataStorage) {
    return new AsyncMessageModelImpl(asyncMessageService, asyncMessageHelper, dataStorage);
  }

  @Provides
  AsyncMessageHelper provideAsyncMessageHelper() {
    return new AsyncMessageHelper();
  }

  @Provides
  AdobeAnalytics provideAdobeAnalytics(Application application) {
    return new AdobeAnalyticsImpl(application);
  }

  /**
   * If loadDefaultCurrencies throws IOException, the failure is only logged and the CurrencyUtils
   * is still returned. Callers may therefore receive an instance whose default currencies were not
   * loaded, and no exception reaches the injection site.
   */
  @Provides
  CurrencyUtils provideCurrencyUtils(Application application) {
    CurrencyUtils currencyUtils = new CurrencyUtils();
    try {
      currencyUtils.loadDefaultCurrencies(application);
    } catch (IOException e) {
      Timber.w("Can't load currencies");
    }
    return currencyUtils;
  }

  /**
   * The service interface is created by ServiceFactory from the Dp2 config together with the Dp2
   * Digital deployment channel object, both passed straight to create.
   */
  @Provides
  AsyncMessageService provideAsyncMessageService(ServiceFactory serviceFactory, ServiceConfigDp2 service) {
    return serviceFactory.create(AsyncMessageService.class, service, DeploymentChannel.Dp2.Digital.INSTANCE);
  }

  /**
   * Receives a fresh AuthTools from provideAuthTools, so it does not share an AuthTools object
   * with other injection sites. The click and reply helpers are passed in the order the
   * constructor expects.
   */
  @Provides
  NonStandardNotification provideNonStandardNotification(AuthTools authTools, ShowNotificationHelper fcmClick, NotificationHelper fcmReply, UiOmnitureAnalyticsUtils omnitureAnalyticsUtils) {
    return new NonStandardNotificationImpl(authTools, fcmClick, fcmReply, omnitureAnalyticsUtils);
  }

  /**
   * Passes the Application to InstanceID.getInstance; the result feeds provideCipher below.
   */
  @Provides
  InstanceID provideInstanceId(Application application) {
    return InstanceID.getInstance(application);
  }

  /**
   * Registers NotificationDeliveryTypeDeserializer for NotificationDeliveryType and
   * TimeFrameDtoSerializer for TimeFrameDto. A new Gson is built per injection, and every Gson
   * taken from here applies these two adapters, including the ones inside Cache,
   * RxSharedPreferenceJsonStorage, TransactionStorage and the DataStorageV2 app storage.
   */
  @Provides
  Gson provideGson() {
    return new GsonBuilder()
        .registerTypeAdapter(NotificationDeliveryType.class, new NotificationDeliveryTypeDeserializer())
        .registerTypeAdapter(TimeFrameDto.class, new TimeFrameDtoSerializer())
        .create();
  }

  @Provides
  DateProvider provideDateProvider() {
    return new DateProviderImpl();
  }

  /**
   * The same CipherSharedPreferences file is handed both to AesCipher in provideCipher and to the
   * CipherSharedPreferencesDataStorage below.
   */
  @Provides
  @CipherPreferences
  SharedPreferences provideSharedPreferences(Application application) {
    return application.getSharedPreferences("CipherSharedPreferences",  Context.MODE_PRIVATE);
  }

  /**
   * Wraps the file above with the Cipher binding; TransactionStorage is built on this storage.
   */
  @Provides
  @CipherPreferencesStorage
  DataStorage provideCipherSharedPreferencesDataStorage(@CipherPreferences SharedPreferences cipherPreferences, Cipher cipher) {
    return new CipherSharedPreferencesDataStorage(cipherPreferences, cipher);
  }

  /**
   * Returns the application Context rather than an Activity, so objects injected with Context do
   * not reference a screen. These include StatementSummaryUtils, BiometricScan, WorkManager,
   * DeviceNetworkIdManager and LegacyAccountsEventHandler.
   */
  @Provides
  Context provideContext(Application application) {
    return application.getApplicationContext();
  }

  /**
   * Built on the app preferences storage. StatementSummary and FenletraApplicationEventHandler
   * each take one, and each gets its own instance.
   */
  @Provides
  StatementSummaryUtils provideStatementSummaryUtils(Context context, @AppPreferencesStorage DataStorage storage) {
    return new StatementSummaryUtils(context, storage);
  }

  /**
   * StatementSummaryImpl combines the utilities above with the injected AccountStatementsService.
   */
  @Provides
  StatementSummary provideStatementSummary(StatementSummaryUtils statementSummaryUtils, AccountStatementsService statementsService) {
    return new StatementSummaryImpl(statementSummaryUtils, statementsService);
  }

  /**
   * Assembles AuthTools from nine collaborators. The binding is unscoped, so each of UiAuthTools,
   * AuthenticationEnforcer, NonStandardNotification, UserSessionCache and
   * FenletraApplicationEventHandler causes a separate AuthTools to be constructed. Its unscoped
   * dependencies, such as the app preferences storage and GeoLocationManager, are built again each
   * time.
   */
  @Provides
  AuthTools provideAuthTools(EventBus eventBusProvider, FcmNotificationModel fcmNotificationModel, @AppPreferencesStorage DataStorage appPreferences,
                             DeviceRegistrationHandler deviceRegistrationHandler, AuthenticationManager authenticationManager, HelixServiceExceptionHandler helixServiceExceptionHandler,
                             GeoLocationManager geoLocationManager, DeviceHealthModel deviceHealthModel, FirebasePushTokenModel firebasePushTokenModel) {
    return new AuthTools(eventBusProvider, fcmNotificationModel, appPreferences, deviceRegistrationHandler, authenticationManager, helixServiceExceptionHandler, geoLocationManager, deviceHealthModel, firebasePushTokenModel);
  }

  /**
   * UiAuthTools is satisfied by returning the AuthTools argument. AuthTools must keep implementing
   * UiAuthTools for this return to compile.
   */
  @Provides
  UiAuthTools provideUiAuthTools(AuthTools authTools) {
    return authTools;
  }

  @Provides
  @Singleton
  CustomerInfo provideCustomerInfo(CardsRepositoryManager cardsRepositoryManager, WealthCacheManager wealthCacheManager,
      TransactionService transactionService, ScheduledPaymentsService scheduledPaymentsService, BillManagementService billManagementService, CustomerDetailsRepository customerDetailsRepository,
      @AppPreferencesStorage DataStorage appPreferences, AccountsModel accountsModel, HelixServiceExceptionHandler exceptionHandler, @FailedServerResponseMessage String failedServerResponseMessage,
      BillsCache billsCache, BillsCacheLifetime billsCacheLifetime, IntelligentSavingsCacheLifetime intelligentSavingsCacheLifetime) {
    // SessionCache comes from its static getInstance() rather than from injection. It sits between
    // the failed-response message and the bills cache in the constructor's argument order.
    return new CustomerInfo(cardsRepositoryManager, wealthCacheManager, transactionService, scheduledPaymentsService, billManagementService, customerDetailsRepository, appPreferences, accountsModel, exceptionHandler, failedServerResponseMessage, SessionCache.getInstance(), billsCache, billsCacheLifetime, intelligentSavingsCacheLifetime);
  }

  /**
   * Each request wraps the shared CustomerInfo in a new CustomerInfoWrapper. The wrappers differ,
   * but the object they wrap is the same.
   */
  @Provides
  CustomerInfoWrapperContract provideCustomerInfoWrapper(CustomerInfo customerInfo) {
    return new CustomerInfoWrapper(customerInfo);
  }

  /**
   * Customer is built on a new app preferences storage per request.
   */
  @Provides
  Customer provideCustomer(@AppPreferencesStorage DataStorage preferences) {
    return new Customer(preferences);
  }

  /**
   * AesCipher is constructed from the InstanceID and the CipherSharedPreferences file, and
   * initAsync() is called before returning. Whatever initAsync returns is what every Cipher
   * injection receives. The binding is unscoped, so SecurePreference and each of the three
   * CipherSharedPreferencesDataStorage bindings get a separately constructed and initialised
   * cipher.
   */
  @Provides
  Cipher provideCipher(InstanceID instanceId, @CipherPreferences SharedPreferences cipherPreferences) {
    return new AesCipher(instanceId, cipherPreferences).initAsync();
  }

  @Provides
  EnvironmentSettings provideEnvironmentSettings(SelectedEnvironment environment) {
    return new EnvironmentSettings(environment);
  }

  /**
   * SecurePreference takes the same Cipher binding as the cipher-backed storages, together with
   * the Application.
   */
  @Provides
  SecurePreference provideSecurePreferences(Application application, Cipher cipher) {
    return new SecurePreference(application, cipher);
  }

  @Provides
  CachedContent provideCachedContent() {
    return new CachedContent();
  }

  /**
   * EventBus.getDefault() returns greenrobot's process-wide default bus. Every injection shares
   * that one bus even though the method carries no scope annotation.
   */
  @Provides
  EventBus provideEventBus() {
    return EventBus.getDefault();
  }

  /**
   * A new observer is constructed from the Application per injection.
   */
  @Provides
  AppBackgroundingObserver provideAppBackgroundingObserver(Application application) {
    return new AppBackgroundingObserver(application);
  }

  /**
   * Takes UiAuthTools, which resolves through provideUiAuthTools to a freshly built AuthTools.
   */
  @Provides
  AuthenticationEnforcer provideAuthenticationEnforcer(UiAuthTools uiAuthTools) {
    return new AuthenticationEnforcerImpl(uiAuthTools);
  }

  /**
   * Builds a ServiceEventFactory and registers ten sub-factories in a chain. If any register call
   * throws InvalidEventException, it is wrapped in IllegalStateException, so the failure surfaces
   * as an unchecked error wherever ApplicationEventFactory is injected, for example in
   * LegacyAccountsEventHandler.
   */
  @Provides
  ApplicationEventFactory provideApplicationEventFactory() {
    try {
      // Each register call returns an object the next register is called on, and the final result
      // is what is returned. Adding a sub-factory means inserting one more register call into this
      // chain.
      return new ServiceEventFactory()
              .register(new CardlessPaymentEventFactory())
              .register(new InitPayBumpEventFactory())
              .register(new ScheduledTransactionsEventFactory())
              .register(new BillerDetailsRetrieveEventFactory())
              .register(new SettingsEventFactory())
              .register(new TransferEventFactory())
              .register((new CardEventFactory()))
              .register(new OfferEventFactory())
              .register(new PayContactEventFactory())
              .register(new FenleTraApiEventFactory());

    } catch (InvalidEventException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * SerializedCache gets its RxDataStorage from provideRxStorage, which returns a new in-memory
   * store per injection. Two Cache instances therefore never see each other's entries.
   */
  @Provides
  Cache provideCache(RxDataStorage dataStorage, Gson gson) {
    return new SerializedCache(dataStorage, gson);
  }

  @Provides
  DeviceUtils provideDeviceUtils(Application application) {
    return new DeviceUtils(application);
  }

  /**
   * AndroidInfoResolver is given the application Context explicitly rather than the Application
   * object.
   */
  @Provides
  AndroidInfoResolver provideAndroidInfoResolver(Application application) {
    return new AndroidInfoResolver(application.getApplicationContext());
  }

  /**
   * TransferManager is satisfied by a TransferBucket, so each request builds a new bucket through
   * provideTransferBucket.
   */
  @Provides
  TransferManager provideTransferManager(TransferBucket transferBucket) {
    return transferBucket;
  }

  /**
   * Two ContactsService types are in play. This parameter is
   * com.fenletra.netbank.services.ContactsService, written out in full because the helix
   * ContactsService import, used by AddressBookModel, already claims the simple name.
   */
  @Provides
  TransferBucket provideTransferBucket(com.fenletra.netbank.services.ContactsService contactsService, PayAccountService payAccountService, BpayService bpayService,
      BillsService billsService, CustomerInfo customerInfo, AccountsModel accountsModel, AccountsBalanceChangeLifetime accountsBalanceChangeLifetime,
      BillsCache billsCache, BillsCacheLifetime billsCacheLifetime) {
    return new TransferBucket(contactsService, payAccountService, bpayService, billsService, customerInfo, accountsModel, accountsBalanceChangeLifetime, billsCache, billsCacheLifetime);
  }

  /**
   * The second argument is read from the document_authority string resource of this module's R,
   * not from a literal.
   */
  @Provides
  CachedDirectoryUtils provideCachedDirectoryUtils(Application application) {
    return new CachedDirectoryUtils(application, application.getString(R.string.document_authority));
  }

  /**
   * Persists values through GsonDataStorageSerializer with the Gson configured above, in the
   * preferences file named RxSharedPreferenceJsonStorage, the same name as its qualifier.
   */
  @Provides
  @RxSharedPreferenceJsonStorage
  public RxSharedPreferenceStorage provideRxSharedPreferenceJsonStorage(Application application, Gson gson) {
    return new RxSharedPreferenceStorage(application.getSharedPreferences("RxSharedPreferenceJsonStorage",  Context.MODE_PRIVATE), new GsonDataStorageSerializer(gson));
  }

  /**
   * Not persisted: contents live only in memory, in a new RxInMemoryDataStore per request.
   */
  @Provides
  RxDataStorage provideRxStorage() {
    return new RxInMemoryDataStore();
  }

  @Provides
  DocumentUploadRepository provideDocumentUploadRepository(DocumentUploadService service) {
    return new DocumentUploadRepositoryImpl(service);
  }

  /**
   * CustomerInfoContract resolves to the singleton CustomerInfo itself rather than a wrapper,
   * unlike CustomerInfoWrapperContract above.
   */
  @Provides
  CustomerInfoContract provideCustomerInfoContract(CustomerInfo customerInfoModel) {
    return customerInfoModel;
  }

  /**
   * The UiFeedbackUtils type is backed by FeedbackUtils, a new one per request.
   */
  @Provides
  public UiFeedbackUtils providesFeedbackUtils() {
    return new FeedbackUtils();
  }

  /**
   * GeoLocationManagerImpl combines a new LocationHelper, the LocationPermissionImpl from
   * providesLocationPermission and the injected GeoLocationSwitch. AuthTools takes this manager.
   */
  @Provides
  public GeoLocationManager providesGeoLocationManager(LocationHelper locationHelper, LocationPermission locationPermission,
      GeoLocationSwitch geoLocationSwitch) {
    return new GeoLocationManagerImpl(locationHelper, locationPermission, geoLocationSwitch);
  }

  @Provides
  public LocationHelper provideLocationHelper() {
    return new LocationHelper();
  }

  /**
   * The constructor takes preferences, then Application, then DeviceUtils, which differs from the
   * provider's parameter order.
   */
  @Provides
  public LocationPermission providesLocationPermission(Application application, @AppPreferencesStorage DataStorage appPreferences, DeviceUtils deviceUtils) {
    return new LocationPermissionImpl(appPreferences, application, deviceUtils);
  }

  @Provides
  public CoroutinesDispatcherProvider providesCoroutineDispatcherProvider() {
    return new CoroutinesDispatcherProvider();
  }

  /**
   * CoroutineSupportImpl receives a CoroutinesDispatcherProvider, a new one per request from the
   * method above.
   */
  @Provides
  public CoroutineSupport providesCoroutineSupport(CoroutinesDispatcherProvider coroutinesDispatcherProvider) {
    return new CoroutineSupportImpl(coroutinesDispatcherProvider);
  }

  @Provides
  public ContentPlaceholdersManager providesContentPlaceholdersManager() {
    return new ContentPlaceholdersManager();
  }

  /**
   * An unqualified int binding: any class in this component that injects a bare int receives this
   * value, read from the default_background_timeout_ms integer resource. Adding another
   * unqualified int provider would give Dagger a duplicate binding.
   */
  @Provides
  public int providesDefaultBackgroundTimeout(Application application) {
    return application.getResources().getInteger(R.integer.default_background_timeout_ms);
  }

  @Provides
  public ForcedExternalLinkManager providesForcedExternalLinkManager(ForcedExternalLinkRepository forcedExternalLinkRepository) {
    return new ForcedExternalLinkManager(forcedExternalLinkRepository);
  }

  /**
   * The constructor takes the preferences first, then the Application.
   */
  @Provides
  public DeviceSecuritySettings provideDeviceSecuritySettings(Application application, @AppPreferencesStorage DataStorage appPreferences) {
    return new DeviceSecuritySettings(appPreferences, application);
  }

  /**
   * TelephonyManager and WifiManager are looked up by service name from the application Context
   * and cast. The location permission and security settings come from the providers above.
   */
  @Provides
  public DeviceNetworkIdManager providesDeviceNetworkIdManager(LocationPermission locationPermission, Context context, DeviceSecuritySettings deviceSecuritySettings) {
    return new DeviceNetworkIdManager(
        (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE),
        (WifiManager) context.getSystemService(Context.WIFI_SERVICE),
        locationPermission,
        deviceSecuritySettings,
        // Supplies the device's Android SDK level
        (manager, property) -> Build.VERSION.SDK_INT);
  }

  /**
   * UiMembershipCardsUtils is backed by MembershipCardsUtils from the ui package, given the
   * application Context and the WorkManager from provideWorkManager.
   */
  @Provides
  public UiMembershipCardsUtils providesMembershipCardsUtils(Context context, WorkManager workManager) {
    return new MembershipCardsUtils(context, workManager);
  }

  @Provides
  public UiPaymentUtils providesPaymentUtils() {
    return new PaymentUtils();
  }

  /**
   * TransactionNotificationManagerImpl pairs the injected notification service with the injected
   * DpRetrofitResultHandler.
   */
  @Provides
  public TransactionNotificationManager providesTransactionNotificationManager(TransactionNotificationService transactionNotificationService,
      DpRetrofitResultHandler dpRetrofitResultHandler) {
    return new TransactionNotificationManagerImpl(transactionNotificationService, dpRetrofitResultHandler);
  }

  @Provides
  public TransactionStorage providesTransactionStorage(Gson gson, @CipherPreferencesStorage DataStorage dataStorage,
      Application application, SwitchbladeManager switchbladeManager, DeviceUtils deviceUtils) {
    return new TransactionStorageImpl(gson, dataStorage, application, switchbladeManager, deviceUtils);
  }

  /**
   * Each UIOnboardingManager wraps a new OnboardingManager built by provideOnboardingManager.
   */
  @Provides
  public UIOnboardingManager providesUIOnboardingManager(OnboardingManager onboardingManager) {
    return new OnboardingUIManager(onboardingManager);
  }

  /**
   * A new InMemoryCacheDataStore is created per OnboardingManager, so in-memory state is not
   * shared between injections. The preferences part is read through the app preferences storage.
   */
  @Provides
  OnboardingManager provideOnboardingManager(@AppPreferencesStorage DataStorage appPreferences) {
    return new OnboardingManager(appPreferences, new InMemoryCacheDataStore());
  }

  @Provides
  public UiDeepLink providesUiDeepLink() {
    return new DeepLink();
  }

  /**
   * Shares the WebTrackerRepository type with CollectionsGuidanceModel, but each gets its own
   * WebTrackerRepositoryImpl over app preferences.
   */
  @Provides
  public AppDynamicsInstrumentation providesAppDynamicsInstrumentation(Application application, CbaDeviceIdProvider cbaDeviceIdProvider,
      WebTrackerRepository webTrackerRepository) {
    return new AppDynamicsInstrumentationImpl(application, cbaDeviceIdProvider, webTrackerRepository);
  }

  @Provides
  public CardPinEncryptionUtils provideEncryptionUtil(HexUtils hexUtils) {
    return new CardPinEncryptionUtils(hexUtils);
  }

  /**
   * Builds the cache from the observable returned by observeLogout() on a freshly built AuthTools,
   * plus a new in-memory store. Whatever that observable emits is what UserSessionCacheImpl
   * receives.
   */
  @Provides
  public UserSessionCache providesUserSessionCache(AuthTools authTools) {
    return new UserSessionCacheImpl(authTools.observeLogout(), new InMemoryCacheDataStore());
  }

  /**
   * Backed by the app preferences storage, a new instance per request.
   */
  @Provides
  WebTrackerRepository providesWebTrackerRepository(@AppPreferencesStorage DataStorage appPreferences) {
    return new WebTrackerRepositoryImpl(appPreferences);
  }

  /**
   * The application name is read once, while the manager is being built, via
   * deviceRegistrationHandler.getApplicationId(). BiometricTokenManagerImpl receives only the
   * resulting String, not the handler.
   */
  @Provides
  public BiometricTokenManager providesBiometricTokenManager(BiometricRepository biometricRepository,
      HelixMessagesAdapter helixMessagesAdapter, DeviceRegistrationHandler deviceRegistrationHandler) {
    return new BiometricTokenManagerImpl(biometricRepository, helixMessagesAdapter, deviceRegistrationHandler.getApplicationId().getApplicationName());
  }

  /**
   * BiometricScanImpl gets the application Context and a new BiometricTokenManager from the
   * provider above.
   */
  @Provides
  public BiometricScan providesBiometricScan(Context context, BiometricTokenManager biometricTokenManager) {
    return new BiometricScanImpl(context, biometricTokenManager);
  }

  /**
   * CollectionsGuidanceModel combines the post-payment service, the content service and a
   * WebTrackerRepository.
   */
  @Provides
  public CollectionsGuidanceModel providesCollectionsGuidanceModel(PostPaymentExperienceService postPaymentExperienceService,
      ContentService contentService, WebTrackerRepository webTrackerRepository) {
    return new CollectionsGuidanceModel(postPaymentExperienceService, contentService, webTrackerRepository);
  }

  /**
   * CardsRepositoryManager gets the main-thread Handler, so anything it posts through it runs on
   * the UI thread. It also receives Gson, the domain API proxy and the CardsCache.
   */
  @Provides
  CardsRepositoryManager providesRepositoryManager(Handler handler, Gson gson,
      DomainApiServiceProxy domainApiServiceProxy, CardsCache cache) {
    return new CardsRepositoryManager(handler, gson, domainApiServiceProxy, cache);
  }

  /**
   * Same cipher-backed construction as the app profiles storage, but over
   * AccountsCachePreferences. AddressBookModel reads through this one.
   */
  @Provides
  @AccountsPreferencesStorage
  public DataStorage provideAccountsPreferencesDataStorage(@AccountsCachePreferences SharedPreferences cipherPreferences, Cipher cipher) {
    return new CipherSharedPreferencesDataStorage(cipherPreferences, cipher);
  }

  /**
   * WorkManager.getInstance returns the process-wide instance for the given Context, so every
   * injection shares it.
   */
  @Provides
  WorkManager provideWorkManager(Context context) {
    return WorkManager.getInstance(context);
  }

  @Provides
  ImageLoader provideImageLoader(Application application, @ForImageLoader OkHttpClient okHttpClient) {
    return new ImageLoader.Builder(application)
        .okHttpClient(okHttpClient)
        .build();
  }

    @Provides
    Picasso providePicasso(Application application, @ForImageLoader OkHttpClient okHttpClient) {
    Picasso picasso = new Picasso.Builder(application)
        .downloader(new OkHttp3Downloader(okHttpClient))
        .build();
    // Picasso's debug indicators, which mark each image by where it was loaded from, are turned on
    // only when BuildFlavor.isDevelop() returns true.
    picasso.setIndicatorsEnabled(BuildFlavor.isDevelop());
    return picasso;
  }

  /**
   * The parameters arrive as bus, context and factory, but the constructor takes factory, bus and
   * context.
   */
  @Provides
  LegacyAccountsEventHandler providesLegacyAccountsEventHandler(EventBus eventBusProvider, Context context, ApplicationEventFactory applicationEventFactory) {
    return new LegacyAccountsEventHandlerImpl(applicationEventFactory, eventBusProvider,  context);
  }

  @Provides
  @VolatileMemoryStorage DataStorageV2 provideVolatileMemoryStorage() {
    return new InMemoryDataStoreV2();
  }

  @Provides
  @AppPreferencesStorage
  DataStorageV2 provideSharedPreferenceStorageV2(Application application, Gson gson) {
    return new SharedPreferencesStorageV2(application.getSharedPreferences("SharedPreferenceStorageV2", Context.MODE_PRIVATE), new GsonDataStorageSerializerV2(gson));
  }

  /**
   * SupervisorJob(null) creates a job with no parent, and because it is a supervisor, a failing
   * child coroutine does not cancel the scope or its siblings. The null is the parent argument
   * Java must pass explicitly. The binding is unscoped, so each injection gets a separate scope,
   * and cancelling one leaves the others running.
   */
  @Provides
  @ApplicationCoroutineScope CoroutineScope provideApplicationCoroutineScope() {
    return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null));
  }

  @Provides
  public ChatLiveAgentModel provideChatLiveAgentModel() { return new ChatLiveAgentModel(); }

  /**
   * Collects eleven dependencies and passes them to FenletraApplicationEventHandler in the same
   * order. It receives the singleton CustomerInfo but its own AuthTools, Customer and
   * StatementSummaryUtils instances.
   */
  @Provides
  FenletraApplicationEventHandler provideFenletraApplicationEventHandler(
          Application application,
          AuthTools authTools,
          @AppPreferencesStorage DataStorage appPreferencesDataStorage,
          EventBus eventBusProvider, Customer customer,
          CustomerInfo customerInfo,
          StatementSummaryUtils statementSummaryUtils,
          ChatManager liveChatManager,
          ChatManagerUplift chatManagerUplift,
          DocumentImageProcessor imageProcessor,
          FirebasePushTokenModel firebasePushTokenModel) {
      return new FenletraApplicationEventHandler(
              application,
              authTools,
              appPreferencesDataStorage,
              eventBusProvider,
              customer,
              customerInfo,
              statementSummaryUtils,
              liveChatManager,
              chatManagerUplift,
              imageProcessor,
              firebasePushTokenModel
      );
  }

  @Provides
  NotificationUtils provideNotificationUtils(Application application) {
    return new NotificationUtils(application);
  }

  /**
   * PushManager pairs the injected push notification service with the injected device registration
   * handler.
   */
  @Provides
  PushManager providePushManager(PushNotificationService pushNotificationService, DeviceRegistrationHandler deviceRegistrationHandler) {
    return new PushManager(pushNotificationService, deviceRegistrationHandler);
  }

  /**
   * ReportEngine is given a new MintReport that wraps the injected MintReportSwitch.
   */
  @Provides
  ReportEngine provideReportEngine(MintReportSwitch mintReportSwitch) {
    return new ReportEngine(new MintReport(mintReportSwitch));
  }

  /**
   * This takes the tokenisation storage, not the app preferences one.
   */
  @Provides
  TokenisationUtilsInterface providesTokenisationUtils(Application application, @TokenisationPreferencesStorage DataStorage storage) {
    // Reads and writes through the preferences file named TokenisationStorage, as set up by
    // provideTokenisationStorage.
    return new TokenisationUtils(application, storage);
  }
}
