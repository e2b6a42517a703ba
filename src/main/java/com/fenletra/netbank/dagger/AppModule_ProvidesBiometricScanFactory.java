package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import android.content.Context;

import com.fenletra.netbank.business.biometric.BiometricTokenManager;
import com.fenletra.netbank.ui.biometric.BiometricScan;

/**
 * Builds a BiometricScan through AppModule. The context and token manager are fetched from their
 * providers only when get() runs, not when the factory is created.
 */
public final class AppModule_ProvidesBiometricScanFactory implements d_2<BiometricScan> {


    private final AppModule module;
    private final h_2<Context> contextProvider;
    private final h_2<BiometricTokenManager> biometricAuthManagerProvider;

    @Override
    public BiometricScan get() {
        // Java evaluates arguments left to right, so the context provider is queried before the
        // token manager provider on every call.
        return providesBiometricScan(module, contextProvider.get(), biometricAuthManagerProvider.get
                ());
    }

    public AppModule_ProvidesBiometricScanFactory(AppModule module, h_2<Context>
            contextProvider, h_2<BiometricTokenManager> biometricAuthManagerProvider) {

        this.module = module;
        this.contextProvider = contextProvider;
        this.biometricAuthManagerProvider = biometricAuthManagerProvider;
    }

    public static AppModule_ProvidesBiometricScanFactory create(AppModule module, h_2<Context>
            contextProvider, h_2<BiometricTokenManager> biometricAuthManagerProvider) {

        return new AppModule_ProvidesBiometricScanFactory(module, contextProvider,
                biometricAuthManagerProvider);
    }

    /**
     * Static so callers that already hold both dependencies can build the scan without a factory
     * instance. The module's result is passed through g_2.f before it is returned.
     */
    public static BiometricScan providesBiometricScan(AppModule module, Context context,
            BiometricTokenManager biometricAuthManager) {

        return g_2.f(module.providesBiometricScan(context, biometricAuthManager)
                );
    }
}
