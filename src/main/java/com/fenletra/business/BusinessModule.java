/*
 * Registers how the application-wide singleton component builds business-layer objects: models,
 * managers, Firebase messaging clients, device health parts and remote services. No provider here
 * carries a scope annotation, so each injection request runs the method again. Fresh objects
 * result, except where a method hands back an object it looks up, as the FirebaseMessaging
 * providers do. Providers feed one another: the token manager feeds the push token model, which
 * feeds the new-to-digital model and the force updater. MBoxModel feeds targeted content and the
 * notifications helper.
 */
package com.fenletra.business;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import com.google.android.play.core.integrity.IntegrityManagerFactory;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.work.WorkManager;

import com.fenletra.accounts.interfaces.data.AccountRepository;
import com.fenletra.accounts.interfaces.data.AccountsListCacheLifeTime;
import com.fenletra.application.AppInfo;
import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.business.authentication.RegistrationModel;
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.business.cache.Cache;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.business.targetedcontent.GmsAdvertising;
import com.fenletra.business.targetedcontent.TargetedContentModel;
import com.fenletra.business.targetedcontent.TargetedContentSwitch;
import com.fenletra.business.targetedcontent.UiTargetedContentModel;
import com.fenletra.devicehealth.AppsFinder;
import com.fenletra.devicehealth.DeviceHealthHandler;
import com.fenletra.devicehealth.DeviceHealthModel;
import com.fenletra.devicehealth.DeviceHealthPlayIntegrityHandler;
import com.fenletra.devicehealth.DeviceHealthService;
import com.fenletra.devicehealth.DeviceHealthWorker;
import com.fenletra.digitalplatform.services.imtmobilepayment.IMTMobileFxRateService;
import com.fenletra.digitalplatform.services.mbox.MBoxService;
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSettingsService;
import com.fenletra.dpservice.DpRetrofitResultHandler;
import com.fenletra.helix.Helix;
import com.fenletra.helix.services.content.ContentService;
import com.fenletra.helix.services.pilotingenrolment.PilotingEnrolmentService;
import com.fenletra.helix.services.registration.RegistrationService;
import com.fenletra.managecreditcard.statements.data.CachedCreditCardStatementUtils;
import com.fenletra.netbank.application.MainActivity;
import com.fenletra.netbank.business.firebasepush.FcmLogger;
import com.fenletra.netbank.business.firebasepush.FirebaseMessagingTokenForceUpdater;
import com.fenletra.netbank.business.firebasepush.FirebasePushTokenModel;
import com.fenletra.netbank.business.firebasepush.FirebaseTokenManager;
import com.fenletra.netbank.business.firebasepush.R;
import com.fenletra.netbank.business.mbox.MBoxModel;
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager;
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManagerHelper;
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManagerImpl;
import com.fenletra.netbank.business.mynotifications.model.TemplateModelFactory;
import com.fenletra.netbank.business.newtodigital.model.NewToDigitalModel;
import com.fenletra.netbank.business.newtodigital.model.NewToDigitalModelImpl;
import com.fenletra.netbank.business.notificationsettings.model.NotificationSettingsModel;
import com.fenletra.netbank.business.payments.PaymentManager;
import com.fenletra.netbank.business.payments.PaymentManagerImpl;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope;
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage;
import com.fenletra.netbank.dagger.annotations.storage.FcmPreferencesStorage;
import com.fenletra.netbank.data.services.payments.PayIdPaymentsService;
import com.fenletra.netbank.data.services.payments.PaymentsService;
import com.fenletra.netbank.data.services.payments.PaymentsUnsuccessfulService;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.fcm.NotificationHelper;
import com.fenletra.netbank.fcm.NotificationManagerHelper;
import com.fenletra.netbank.fcm.di.DefaultNotificationIntent;
import com.fenletra.netbank.feature.engagementtile.EngagementTileCache;
import com.fenletra.netbank.feature.sessionid.SessionIdCache;
import com.fenletra.netbank.feature.settings.model.AlertSettingsModel;
import com.fenletra.netbank.notificationfeed.data.api.service.MyNotificationService;
import com.fenletra.netbank.services.GenericService;
import com.fenletra.netbank.ui.insurance.aiainsurance.AiaInsuranceContentModel;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.netbank.utils.IGmsAdvertising;
import com.fenletra.netbank.utils.SecurePreference;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.notificationfeed.ui.template.TemplateModelFactoryImpl;
import com.fenletra.profileswitching.business.api.AppProfilesModel;
import com.fenletra.pushnotifications.data.FcmNotificationService;
import com.fenletra.pushnotifications.data.api.PushNotificationEvents;
import com.fenletra.repository.authentication.StpModel;
import com.fenletra.repository.customerdetails.CustomerDetailsRepository;
import com.fenletra.repository.payments.PaymentsRemoteDataSource;
import com.fenletra.storage.DataStorage;
import com.fenletra.storage.RxDataStorage;
import com.fenletra.storage.SessionCache;
import com.fenletra.tools.environments.DeploymentChannel;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.util.Collections;

import javax.inject.Named;

import kotlinx.coroutines.CoroutineScope;

/**
 * Dagger module providing business-layer dependencies.
 */
@Module
@InstallIn(SingletonComponent.class)
public class BusinessModule {

    /**
     * Each request builds a new model around the Application and the content service.
     */
    @Provides
    public AiaInsuranceContentModel provideAiaInsuranceContentModel(final Application application,
            final ContentService contentService) {
        return new AiaInsuranceContentModel(application, contentService);
    }

    /**
     * The storage must be the one qualified as app preferences, because an unqualified DataStorage
     * binding does not satisfy this parameter.
     */
    @Provides
    public AlertSettingsModel provideAlertSettingsModel(PilotingEnrolmentService service,
            @AppPreferencesStorage DataStorage dataStorage) {
        return new AlertSettingsModel(service, dataStorage);
    }

    /**
     * Package-private, unlike most providers here; a factory in this same package can still call
     * it.
     */
    @Provides
    CachedCreditCardStatementUtils provideCachedCreditCardStatementUtils(SecurePreference securePreference,
            Gson gson) {
        return new CachedCreditCardStatementUtils(securePreference, gson);
    }

    /**
     * Exposes MyNotificationsManagerImpl only through the MyNotificationsManager interface.
     */
    @Provides
    public MyNotificationsManager provideFenleTraMyNotificationsManager(
            MyNotificationService myNotificationService,
            DpRetrofitResultHandler resultHandler,
            MyNotificationsManagerHelper myNotificationsManagerHelper,
            WebTrackerRepository webTrackerRepository,
            IGmsAdvertising gmsAdvertising,
            SessionIdCache sessionIdCache,
            AppProfilesModel appProfilesModel,
            EngagementTileCache engagementTileCache,
            PushNotificationEvents pushNotificationEvents,
            @ApplicationCoroutineScope CoroutineScope applicationScope,
            CoroutineSupport coroutineSupport) {
        // Arguments follow the constructor's order, not the parameter list: advertising comes
        // before the web tracker. The session cache is taken from SessionCache.getInstance rather
        // than injected.
        return new MyNotificationsManagerImpl(
                myNotificationService,
                resultHandler,
                myNotificationsManagerHelper,
                gmsAdvertising,
                webTrackerRepository,
                sessionIdCache,
                appProfilesModel,
                engagementTileCache,
                pushNotificationEvents,
                applicationScope,
                coroutineSupport,
                SessionCache.getInstance());
    }

    /**
     * The qualifier keeps this apart from any unqualified Intent binding. A new Intent targeting
     * MainActivity is built per request, so one caller's extras do not reach another.
     */
    @Provides
    @DefaultNotificationIntent
    public Intent provideDefaultNotificationIntent(Application application) {
        return new Intent(application, MainActivity.class);
    }

    /**
     * Each call creates a new Play Integrity manager from the Application and wraps it.
     * providesDeviceHealthModel asks for this handler through Lazy, so this method runs only when
     * the model first invokes its handler supplier.
     */
    @Provides
    public DeviceHealthHandler provideDeviceHealthHandler(final Application application) {
        return new DeviceHealthPlayIntegrityHandler(IntegrityManagerFactory.create(application));
    }

    /**
     * Takes the ordinary DeviceHealthModel, a fresh instance because its provider is unscoped,
     * then attaches an authentication callback and returns that same object under the
     * DEVICE_HEALTH_MODEL_WITH_AUTH name. Injection points without the name get a model on which
     * this module set no callback.
     */
    @Provides
    @Named(DEVICE_HEALTH_MODEL_WITH_AUTH)
    public DeviceHealthModel provideDeviceHealthModelWithAuth(final DeviceHealthModel deviceHealthModel,
                                                              final AuthTools authTools) {

        // The callback blocks whichever thread invokes it until ensureDeviceOnlyLogin emits, and
        // it rethrows that call's error on the same thread.
        deviceHealthModel.setAuthenticate(() ->
                authTools.ensureDeviceOnlyLogin().blockingGet());

        return deviceHealthModel;
    }

    /**
     * Takes the app preferences storage, not the FCM storage that the push token model gets; the
     * two qualifiers select different DataStorage bindings.
     */
    @Provides
    public FirebaseMessagingTokenForceUpdater provideFirebaseMessagingTokenForceUpdater(
            final FirebasePushTokenModel tokenModel,
            final @AppPreferencesStorage DataStorage dataStorage) {
        return new FirebaseMessagingTokenForceUpdater(tokenModel, dataStorage);
    }

    /**
     * Each request builds a new model, so the new-to-digital model and the force updater each
     * receive their own instance.
     */
    @Provides
    public FirebasePushTokenModel provideFirebasePushTokenModel(
            final FirebaseTokenManager tokenManger,
            final @FcmPreferencesStorage DataStorage fcmPreferencesStorage,
            final FcmNotificationService fcmNotificationService,
            final DeviceRegistrationHandler deviceRegistrationHandler) {
        return new FirebasePushTokenModel(
                tokenManger,
                fcmPreferencesStorage,
                fcmNotificationService,
                deviceRegistrationHandler);
    }

    /**
     * The two clients share a type and differ only by name: the default app's client and the
     * TapAndPay app's client. Swapping the qualifiers would swap their roles without any error.
     */
    @Provides
    public FirebaseTokenManager provideFirebaseTokenManager(
            @Named(FIREBASE_MESSAGING_PRIMARY) FirebaseMessaging firebaseMessaging,
            @Named(FIREBASE_MESSAGING_SECONDARY) FirebaseMessaging tapAndPayFirebaseMessaging,
            final FcmLogger fcmLogger) {
        return new FirebaseTokenManager(firebaseMessaging, tapAndPayFirebaseMessaging, fcmLogger);
    }

    /**
     * providesIGmsAdvertising builds its own GmsAdvertising, so code asking for GmsAdvertising and
     * code asking for IGmsAdvertising get different objects.
     */
    @Provides
    public GmsAdvertising provideGmsAdvertising() {
        return new GmsAdvertising();
    }

    /**
     * The app version is read once, when the model is built, and passed as a plain value; the
     * model receives no AppInfo to consult later.
     */
    @Provides
    public MBoxModel provideMBoxModel(final MBoxService mBoxService,
                                      final DpRetrofitResultHandler resultHandler,
                                      final IGmsAdvertising gmsAdvertising,
                                      final WebTrackerRepository webTrackerRepository,
                                      final AppInfo appInfo) {
        return new MBoxModel(mBoxService, resultHandler, gmsAdvertising, webTrackerRepository, appInfo.getAppVersion());
    }

    /**
     * ServiceFactory builds MBoxService from its interface type, the Dp2 service config and the
     * DeploymentChannel.Dp2.Innovate channel object.
     */
    @Provides
    public MBoxService provideMBoxService(final ServiceFactory serviceFactory,
                                          final ServiceConfigDp2 serviceConfig) {
        return serviceFactory.create(MBoxService.class, serviceConfig, DeploymentChannel.Dp2.Innovate.INSTANCE);
    }

    /**
     * Exposes NewToDigitalModelImpl through its interface, passing the collaborators in
     * constructor order; its storage is the app preferences one.
     */
    @Provides
    public NewToDigitalModel provideNewToDigitalModel(final AuthenticationManager authenticationManager,
                                                      final RegistrationModel registrationModel,
                                                      final CustomerDetailsRepository customerDetailsRepository,
                                                      final FirebasePushTokenModel firebasePushTokenModel,
                                                      final SwitchbladeManager switchbladeManager,
                                                      final CustomerInfo customerInfo,
                                                      final Helix helix,
                                                      final @AppPreferencesStorage DataStorage appPreferencesStorage,
                                                      final DeviceRegistrationHandler deviceRegistrationHandler,
                                                      final AccountRepository accountRepository,
                                                      final AccountsListCacheLifeTime accountsListCacheLifeTime) {
        return new NewToDigitalModelImpl(
                authenticationManager,
                registrationModel,
                customerDetailsRepository,
                firebasePushTokenModel,
                switchbladeManager,
                customerInfo,
                helix,
                appPreferencesStorage,
                deviceRegistrationHandler,
                accountRepository,
                accountsListCacheLifeTime);
    }

    /**
     * The session cache comes from SessionCache.getInstance, not from the graph, just as for the
     * notifications manager.
     */
    @Provides
    public NotificationSettingsModel provideNotificationSettingsModel(
            final NotificationSettingsService notificationSettingsService,
            final DpRetrofitResultHandler resultHandler) {
        return new NotificationSettingsModel(notificationSettingsService, resultHandler,
                SessionCache.getInstance());
    }

    /**
     * The manager gets the PayId, IMTMobileFxRateService and unsuccessful-payment services but not
     * PaymentsService, which goes only to PaymentsRemoteDataSource.
     */
    @Provides
    public PaymentManager providePaymentManager(final PayIdPaymentsService payIdPaymentsService,
                                                final DpRetrofitResultHandler resultHandler,
                                                final IMTMobileFxRateService mtMobileFxRateService,
                                                final PaymentsUnsuccessfulService paymentsUnsuccessfulService) {
        return new PaymentManagerImpl(
                payIdPaymentsService, resultHandler, mtMobileFxRateService, paymentsUnsuccessfulService);
    }

    /**
     * Returns the default Firebase app's messaging instance, so every request under this name
     * yields the same client.
     */
    @Provides
    @Named(FIREBASE_MESSAGING_PRIMARY)
    public FirebaseMessaging providePrimaryFirebaseMessaging() {
        return FirebaseMessaging.getInstance();
    }

    /**
     * Configures a second Firebase app, named by TAP_AND_PAY_MESSAGING_NAME, from four string
     * resources: API key, application id, project id and sender id.
     */
    @Provides
    @Named(FIREBASE_MESSAGING_SECONDARY)
    public FirebaseMessaging provideSecondaryFirebaseMessaging(Context context) {
        FirebaseOptions firebaseOptions = new FirebaseOptions.Builder()
            .setApiKey(context.getString(R.string.tap_and_pay_api_key))
            .setApplicationId(context.getString(R.string.tap_and_pay_application_id))
            .setProjectId(context.getString(R.string.tap_and_pay_project_id))
            .setGcmSenderId(context.getString(R.string.tap_and_pay_push_sender_id))
            .build();

        // initializeApp throws IllegalStateException once an app of that name exists, and because
        // this provider is unscoped, only the first request takes the try path. Example: two
        // injections of the secondary client both end with the same named app's messaging, the
        // second one reached through getInstance.
        try {
            return FirebaseApp.initializeApp(
                context,
                firebaseOptions,
                TAP_AND_PAY_MESSAGING_NAME).get(FirebaseMessaging.class);
        } catch (IllegalStateException e) {
            // The named app has already been initialised; reuse it.
            return FirebaseApp.getInstance(TAP_AND_PAY_MESSAGING_NAME).get(FirebaseMessaging.class);
        }
    }

    /**
     * Each injection creates a new StpModel, so nothing it keeps is shared between injection
     * points.
     */
    @Provides
    public StpModel provideStpModel(@AppPreferencesStorage DataStorage appPreferencesStorage,
                                    RegistrationService registrationService) {
        return new StpModel(appPreferencesStorage, registrationService);
    }

    /**
     * This and provideUiTargetedContentModel construct TargetedContentModel with the same seven
     * arguments. They are separate bindings, so the two types never share an instance.
     */
    @Provides
    public TargetedContentModel provideTargetedContentModel(MBoxModel mBoxModel,
                                                            ContentService contentService,
                                                            GmsAdvertising gmsAdvertising,
                                                            TargetedContentSwitch targetedContentSwitch,
                                                            UiAuthTools authTools,
                                                            Cache cache,
                                                            WebTrackerRepository wTracker) {
        return new TargetedContentModel(mBoxModel,
                contentService,
                gmsAdvertising,
                targetedContentSwitch,
                authTools,
                cache, wTracker);
    }

    @Provides
    public UiTargetedContentModel provideUiTargetedContentModel(MBoxModel mBoxModel,
                                                                ContentService contentService,
                                                                GmsAdvertising gmsAdvertising,
                                                                TargetedContentSwitch targetedContentSwitch,
                                                                UiAuthTools authTools,
                                                                Cache cache,
                                                                WebTrackerRepository wTracker) {
        // Compiles only because TargetedContentModel is a UiTargetedContentModel; callers get the
        // full model, seen through the UI type.
        return new TargetedContentModel(mBoxModel,
                contentService,
                gmsAdvertising,
                targetedContentSwitch,
                authTools,
                cache, wTracker);
    }

    /**
     * The finder gets the Application; providesDeviceHealthModel requests it directly.
     */
    @Provides
    public AppsFinder providesAppsFinder(Application ctx) {
        return new AppsFinder(ctx);
    }

    /**
     * Builds the base model, which is used both unnamed and, after
     * provideDeviceHealthModelWithAuth adds a callback, under the named binding.
     */
    @Provides
    public DeviceHealthModel providesDeviceHealthModel(Application ctx,
                                                       DeviceHealthService deviceHealthService,
                                                       AppsFinder appsFinder,
                                                       WorkManager workManager,
                                                       Lazy<DeviceHealthHandler> lazyDeviceHealthHandler) {
        // The arguments, in order: the Application, the service, and the GoogleApiAvailability
        // singleton. Then the apps finder, a supplier always yielding an empty list, and a
        // supplier always yielding false. Last come WorkManager, a work request created here from
        // DeviceHealthWorker.createWorkRequest(30), and the lazily resolved handler.
        return new DeviceHealthModel(
                ctx,
                deviceHealthService,
                GoogleApiAvailability.getInstance(),
                appsFinder,
                Collections::emptyList,
                () -> false,
                workManager,
                DeviceHealthWorker.createWorkRequest(30),
                lazyDeviceHealthHandler::get
        );
    }

    /**
     * Constructs the concrete class instead of reusing provideGmsAdvertising, so no instance is
     * shared between the two types.
     */
    @Provides
    public IGmsAdvertising providesIGmsAdvertising() {
        return new GmsAdvertising();
    }

    /**
     * The parameter order differs from the helper's constructor, which takes the template factory
     * first.
     */
    @Provides
    public MyNotificationsManagerHelper providesMyNotificationsManagerHelper(DeviceRegistrationHandler deviceRegistrationHandler,
                                                                             RxDataStorage rxDataStorage,
                                                                             GenericService genericService,
                                                                             TemplateModelFactory templateModelFactory,
                                                                             NotificationHelper notificationHelper,
                                                                             NotificationManagerHelper notificationManagerHelper,
                                                                             MBoxModel mBoxModel,
                                                                             AppProfilesModel appProfilesModel) {
        // The method references bind their receivers now but call areNotificationsEnabled and
        // getMagicId only when the helper invokes them, so those values stay current. The MBox
        // version, by contrast, is read once here and stays fixed for this helper.
        return new MyNotificationsManagerHelper(
                templateModelFactory,
                rxDataStorage,
                genericService,
                notificationHelper,
                notificationManagerHelper::areNotificationsEnabled,
                deviceRegistrationHandler::getMagicId,
                mBoxModel.getMBoxVersion(),
                appProfilesModel);
    }

    /**
     * Binds TemplateModelFactory to TemplateModelFactoryImpl, which needs Gson;
     * providesMyNotificationsManagerHelper consumes it.
     */
    @Provides
    public TemplateModelFactory providesTemplateModelFactory(Gson gson) {
        return new TemplateModelFactoryImpl(gson);
    }

    /**
     * Static, so it can be called without a BusinessModule instance.
     */
    @Provides
    static PaymentsRemoteDataSource providePaymentRemoteDataSource(PaymentsService service, DpRetrofitResultHandler resultHandler) {
        return new PaymentsRemoteDataSource(service, resultHandler);
    }

    /**
     * These qualifier names appear both on the FirebaseMessaging providers and in
     * provideFirebaseTokenManager. Provider and consumer must use the same constant, or the
     * binding does not resolve.
     */
    private static final String FIREBASE_MESSAGING_PRIMARY = "FirebaseMessagingPrimary";
    private static final String FIREBASE_MESSAGING_SECONDARY = "FirebaseMessagingSecondary";
    public static final String DEVICE_HEALTH_MODEL_WITH_AUTH = "DeviceHealthModelWithAuth";
    /**
     * Name of the secondary FirebaseApp. initializeApp and the fallback getInstance must use this
     * same string.
     */
    private static final String TAP_AND_PAY_MESSAGING_NAME = "TapAndPay";
}
