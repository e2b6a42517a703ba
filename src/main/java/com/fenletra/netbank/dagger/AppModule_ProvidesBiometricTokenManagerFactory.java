/*
 * Builds a BiometricTokenManager from a BiometricRepository, a HelixMessagesAdapter and a
 * DeviceRegistrationHandler. get() resolves each provider, then the static
 * providesBiometricTokenManager passes them to AppModule and rejects a null result. create() and
 * the constructor take the same arguments and give the same factory. The static method also lets
 * the module method run with ready-made objects, without any providers.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.business.utils.HelixMessagesAdapter;
import com.fenletra.netbank.business.biometric.BiometricTokenManager;
import com.fenletra.repository.biometric.BiometricRepository;

public final class AppModule_ProvidesBiometricTokenManagerFactory implements Factory<BiometricTokenManager> {


    private final AppModule module;
    private final Provider<BiometricRepository> biometricRepositoryProvider;
    private final Provider<HelixMessagesAdapter> helixMessagesAdapterProvider;
    private final Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;

    @Override
    public BiometricTokenManager get() {
        // Java evaluates arguments left to right, so the repository is fetched first, then the
        // adapter, then the handler; if any provider throws, the module method is never reached.
        // No instance is cached here, so every call runs the module method again.
        return providesBiometricTokenManager(module, biometricRepositoryProvider.get(),
                helixMessagesAdapterProvider.get(), deviceRegistrationHandlerProvider.get());
    }

    public AppModule_ProvidesBiometricTokenManagerFactory(AppModule module, Provider<BiometricRepository>
            biometricRepositoryProvider, Provider<HelixMessagesAdapter>
                                                                  helixMessagesAdapterProvider, Provider<DeviceRegistrationHandler>
                                                                  deviceRegistrationHandlerProvider) {

        this.module = module;
        this.biometricRepositoryProvider = biometricRepositoryProvider;
        this.helixMessagesAdapterProvider = helixMessagesAdapterProvider;
        this.deviceRegistrationHandlerProvider = deviceRegistrationHandlerProvider;
    }

    public static AppModule_ProvidesBiometricTokenManagerFactory create(AppModule module, Provider<BiometricRepository>
            biometricRepositoryProvider, Provider<HelixMessagesAdapter>
                                                                                helixMessagesAdapterProvider, Provider<DeviceRegistrationHandler>
                                                                                deviceRegistrationHandlerProvider) {
        return new AppModule_ProvidesBiometricTokenManagerFactory(module, biometricRepositoryProvider,
                helixMessagesAdapterProvider, deviceRegistrationHandlerProvider);
    }

    public static BiometricTokenManager providesBiometricTokenManager(AppModule module,
                                                                     BiometricRepository biometricRepository, HelixMessagesAdapter helixMessagesAdapter,
                                                                     DeviceRegistrationHandler deviceRegistrationHandler) {
        // A null return from the module fails here with a NullPointerException rather than passing
        // on to consumers such as the BiometricScan factory.
        return Preconditions.checkNotNullFromProvides(module.providesBiometricTokenManager(biometricRepository,
                helixMessagesAdapter, deviceRegistrationHandler));
    }
}
