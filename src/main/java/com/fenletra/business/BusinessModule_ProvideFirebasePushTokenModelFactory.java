/*
 * Creates the FirebasePushTokenModel by combining a FirebaseTokenManager, a DataStorage, an
 * FcmNotificationService and a DeviceRegistrationHandler through
 * BusinessModule.provideFirebasePushTokenModel. Each get resolves the four providers left to right
 * and passes the results with the stored module to the static provide method, which null-checks
 * what the module returns. The FirebaseTokenManager input is the type built by
 * BusinessModule_ProvideFirebaseTokenManagerFactory, and the model produced here is the type
 * consumed by BusinessModule_ProvideFirebaseMessagingTokenForceUpdaterFactory.
 */
package com.fenletra.business;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.netbank.business.firebasepush.FirebasePushTokenModel;
import com.fenletra.netbank.business.firebasepush.FirebaseTokenManager;
import com.fenletra.pushnotifications.data.FcmNotificationService;
import com.fenletra.storage.DataStorage;

public final class BusinessModule_ProvideFirebasePushTokenModelFactory implements Factory<FirebasePushTokenModel> {
    private final BusinessModule module;

    private final Provider<FirebaseTokenManager> firebaseTokenManagerProvider;

    private final Provider<DataStorage> dataStorageProvider;

    private final Provider<FcmNotificationService> fcmNotificationServiceProvider;

    private final Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;

    public BusinessModule_ProvideFirebasePushTokenModelFactory(BusinessModule module,
        Provider<FirebaseTokenManager> firebaseTokenManagerProvider, Provider<DataStorage> dataStorageProvider,
        Provider<FcmNotificationService> fcmNotificationServiceProvider,
        Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider) {
        this.module = module;
        this.firebaseTokenManagerProvider = firebaseTokenManagerProvider;
        this.dataStorageProvider = dataStorageProvider;
        this.fcmNotificationServiceProvider = fcmNotificationServiceProvider;
        this.deviceRegistrationHandlerProvider = deviceRegistrationHandlerProvider;
    }

    @Override
    public FirebasePushTokenModel get() {
        // Resolution order is token manager, storage, notification service, then registration
        // handler; if an earlier provider throws, the later ones are never called.
        return provideFirebasePushTokenModel(module, firebaseTokenManagerProvider.get(), dataStorageProvider.get(),
                fcmNotificationServiceProvider.get(), deviceRegistrationHandlerProvider.get());
    }

    /**
     * Static entry point that wraps the constructor with the same argument order.
     */
    public static BusinessModule_ProvideFirebasePushTokenModelFactory create(BusinessModule module,
        Provider<FirebaseTokenManager> firebaseTokenManagerProvider, Provider<DataStorage> dataStorageProvider,
        Provider<FcmNotificationService> fcmNotificationServiceProvider,
        Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider) {
        return new BusinessModule_ProvideFirebasePushTokenModelFactory(module, firebaseTokenManagerProvider,
                dataStorageProvider, fcmNotificationServiceProvider, deviceRegistrationHandlerProvider);
    }

    public static FirebasePushTokenModel provideFirebasePushTokenModel(BusinessModule instance,
        FirebaseTokenManager firebaseTokenManager, DataStorage dataStorage,
        FcmNotificationService fcmNotificationService, DeviceRegistrationHandler deviceRegistrationHandler) {
        // The module method receives the four objects in the order the providers were read, and a
        // null result becomes a NullPointerException instead of being returned.
        return Preconditions.checkNotNullFromProvides(instance.provideFirebasePushTokenModel(firebaseTokenManager, dataStorage, fcmNotificationService,
                deviceRegistrationHandler));
    }
}
