/*
 * Builds a FirebaseTokenManager from two FirebaseMessaging instances and an FcmLogger via
 * BusinessModule.provideFirebaseTokenManager. get pulls the primary and secondary messaging
 * instances and the logger from their providers and hands them, with the module, to the static
 * provide method, which rejects a null result.
 */
package com.fenletra.business;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.business.firebasepush.FcmLogger;
import com.fenletra.netbank.business.firebasepush.FirebaseTokenManager;
import com.google.firebase.messaging.FirebaseMessaging;

public final class BusinessModule_ProvideFirebaseTokenManagerFactory implements Factory<FirebaseTokenManager> {
    private final BusinessModule module;

    /**
     * Supplies the first FirebaseMessaging argument; both messaging providers share a type, so
     * only their position tells primary from secondary.
     */
    private final Provider<FirebaseMessaging> primaryMessagingProvider;

    private final Provider<FirebaseMessaging> secondaryMessagingProvider;

    private final Provider<FcmLogger> fcmLoggerProvider;

    public BusinessModule_ProvideFirebaseTokenManagerFactory(BusinessModule module,
        Provider<FirebaseMessaging> primaryMessagingProvider, Provider<FirebaseMessaging> secondaryMessagingProvider,
        Provider<FcmLogger> fcmLoggerProvider) {
        this.module = module;
        this.primaryMessagingProvider = primaryMessagingProvider;
        this.secondaryMessagingProvider = secondaryMessagingProvider;
        this.fcmLoggerProvider = fcmLoggerProvider;
    }

    @Override
    public FirebaseTokenManager get() {
        // Swapping the first two arguments would still compile, because both are
        // FirebaseMessaging, so the order here has to match the module method's primary then
        // secondary parameters.
        return provideFirebaseTokenManager(module, primaryMessagingProvider.get(), secondaryMessagingProvider.get(),
                fcmLoggerProvider.get());
    }

    public static BusinessModule_ProvideFirebaseTokenManagerFactory create(BusinessModule module,
        Provider<FirebaseMessaging> primaryMessagingProvider, Provider<FirebaseMessaging> secondaryMessagingProvider,
        Provider<FcmLogger> fcmLoggerProvider) {
        return new BusinessModule_ProvideFirebaseTokenManagerFactory(module, primaryMessagingProvider,
                secondaryMessagingProvider, fcmLoggerProvider);
    }

    public static FirebaseTokenManager provideFirebaseTokenManager(BusinessModule instance,
        FirebaseMessaging primaryMessaging, FirebaseMessaging secondaryMessaging, FcmLogger fcmLogger) {
        return Preconditions.checkNotNullFromProvides(instance.provideFirebaseTokenManager(primaryMessaging, secondaryMessaging, fcmLogger));
    }
}
