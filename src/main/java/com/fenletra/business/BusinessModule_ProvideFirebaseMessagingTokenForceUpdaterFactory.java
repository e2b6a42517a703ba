/*
 * Provides a FirebaseMessagingTokenForceUpdater built by BusinessModule from a
 * FirebasePushTokenModel and a DataStorage. get resolves both providers in that order and passes
 * them through the static provide method, which calls the module and refuses a null result. The
 * push token model is the same type that BusinessModule_ProvideFirebasePushTokenModelFactory
 * produces.
 */
package com.fenletra.business;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.business.firebasepush.FirebaseMessagingTokenForceUpdater;
import com.fenletra.netbank.business.firebasepush.FirebasePushTokenModel;
import com.fenletra.storage.DataStorage;

public final class BusinessModule_ProvideFirebaseMessagingTokenForceUpdaterFactory implements Factory<FirebaseMessagingTokenForceUpdater> {
    private final BusinessModule module;

    private final Provider<FirebasePushTokenModel> firebasePushTokenModelProvider;

    private final Provider<DataStorage> dataStorageProvider;

    public BusinessModule_ProvideFirebaseMessagingTokenForceUpdaterFactory(BusinessModule module,
        Provider<FirebasePushTokenModel> firebasePushTokenModelProvider, Provider<DataStorage> dataStorageProvider) {
        this.module = module;
        this.firebasePushTokenModelProvider = firebasePushTokenModelProvider;
        this.dataStorageProvider = dataStorageProvider;
    }

    @Override
    public FirebaseMessagingTokenForceUpdater get() {
        // Nothing is cached between calls; each get asks both providers again and invokes the
        // module method again.
        return provideFirebaseMessagingTokenForceUpdater(module, firebasePushTokenModelProvider.get(), dataStorageProvider.get());
    }

    public static BusinessModule_ProvideFirebaseMessagingTokenForceUpdaterFactory create(
        BusinessModule module, Provider<FirebasePushTokenModel> firebasePushTokenModelProvider,
        Provider<DataStorage> dataStorageProvider) {
        // Returns a new factory each time; the factory holds only the module and the two
        // providers.
        return new BusinessModule_ProvideFirebaseMessagingTokenForceUpdaterFactory(module, firebasePushTokenModelProvider,
                dataStorageProvider);
    }

    public static FirebaseMessagingTokenForceUpdater provideFirebaseMessagingTokenForceUpdater(BusinessModule instance,
        FirebasePushTokenModel firebasePushTokenModel, DataStorage dataStorage) {
        return Preconditions.checkNotNullFromProvides(instance.provideFirebaseMessagingTokenForceUpdater(firebasePushTokenModel, dataStorage));
    }
}
