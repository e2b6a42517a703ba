/*
 * Supplies a BiometricScan on request by pulling a Context and a BiometricTokenManager from their
 * providers and handing both to AppModule.providesBiometricScan. The instance get() and the static
 * providesBiometricScan share one path, so the module call and its null check live in one place.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.netbank.business.biometric.BiometricTokenManager;
import com.fenletra.netbank.ui.biometric.BiometricScan;

public final class AppModule_ProvidesBiometricScanFactory implements Factory<BiometricScan> {


    private final AppModule module;
    private final Provider<Context> contextProvider;
    /**
     * Despite its name, this provider supplies BiometricTokenManager values; get() asks it afresh
     * each time, so any reuse depends on that provider.
     */
    private final Provider<BiometricTokenManager> biometricAuthManagerProvider;

    @Override
    public BiometricScan get() {
        return providesBiometricScan(module, contextProvider.get(), biometricAuthManagerProvider.get
                ());
    }

    public AppModule_ProvidesBiometricScanFactory(AppModule module, Provider<Context>
            contextProvider, Provider<BiometricTokenManager> biometricAuthManagerProvider) {

        this.module = module;
        this.contextProvider = contextProvider;
        this.biometricAuthManagerProvider = biometricAuthManagerProvider;
    }

    public static AppModule_ProvidesBiometricScanFactory create(AppModule module, Provider<Context>
            contextProvider, Provider<BiometricTokenManager> biometricAuthManagerProvider) {

        return new AppModule_ProvidesBiometricScanFactory(module, contextProvider,
                biometricAuthManagerProvider);
    }

    public static BiometricScan providesBiometricScan(AppModule module, Context context,
            BiometricTokenManager biometricAuthManager) {

        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // callers never receive a null scan.
        return Preconditions.checkNotNullFromProvides(module.providesBiometricScan(context, biometricAuthManager)
                );
    }
}
