/*
 * Creates the fingerprint onboarding presenter through DashboardModule. The instance form keeps
 * the module and five providers and draws one value from each on every get. The static form takes
 * ready values and is the route DaggerDashboardComponent's switching provider calls directly, with
 * values it reads from AppComponent. Either way the module builds the presenter with the
 * main-thread scheduler it picks itself, and a null result is rejected.
 */
package com.fenletra.netbank.feature.dashboard.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.authentication.fingerprint.BiometricAuthenticationModel;
import com.fenletra.netbank.feature.dashboard.contract.FingerprintOnboardingContract;
import com.fenletra.netbank.feature.onboarding.manager.OnboardingManager;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.storage.DataStorage;

/**
 * Does no caching: every get produces a new presenter, so having one presenter per component
 * depends on the DoubleCheck wrapper that DaggerDashboardComponent puts around its own provider.
 */
public final class DashboardModule_ProvideFingerprintOnboardingFactory implements Factory<FingerprintOnboardingContract.Presenter> {
    private final DashboardModule module;

    private final Provider<BiometricAuthenticationModel> biometricModelProvider;

    private final Provider<AuthTools> authToolsProvider;

    /**
     * Must hand out the AppPreferencesStorage-qualified storage that the module's parameter asks
     * for; this field's type alone does not enforce that.
     */
    private final Provider<DataStorage> storageProvider;

    private final Provider<HelixServiceExceptionHandler> exceptionHandlerProvider;

    private final Provider<OnboardingManager> onboardingManagerProvider;

    /**
     * Arguments are stored as given; nothing is read from the providers until get.
     */
    public DashboardModule_ProvideFingerprintOnboardingFactory(DashboardModule module,
                                                               Provider<BiometricAuthenticationModel> biometricModelProvider,
                                                               Provider<AuthTools> authToolsProvider,
                                                               Provider<DataStorage> storageProvider,
                                                               Provider<HelixServiceExceptionHandler> exceptionHandlerProvider,
                                                               Provider<OnboardingManager> onboardingManagerProvider) {
        this.module = module;
        this.biometricModelProvider = biometricModelProvider;
        this.authToolsProvider = authToolsProvider;
        this.storageProvider = storageProvider;
        this.exceptionHandlerProvider = exceptionHandlerProvider;
        this.onboardingManagerProvider = onboardingManagerProvider;
    }

    /**
     * Static counterpart of the constructor, taking the same six arguments in the same order.
     */
    public static DashboardModule_ProvideFingerprintOnboardingFactory create(DashboardModule module,
                                                                             Provider<BiometricAuthenticationModel> biometricModelProvider,
                                                                             Provider<AuthTools> authToolsProvider,
                                                                             Provider<DataStorage> storageProvider,
                                                                             Provider<HelixServiceExceptionHandler> exceptionHandlerProvider,
                                                                             Provider<OnboardingManager> onboardingManagerProvider) {
        return new DashboardModule_ProvideFingerprintOnboardingFactory(module, biometricModelProvider, authToolsProvider, storageProvider, exceptionHandlerProvider, onboardingManagerProvider);
    }

    /**
     * Argument order matches the module method: biometric model, auth tools, storage, exception
     * handler, onboarding manager, with no scheduler among them.
     */
    public static FingerprintOnboardingContract.Presenter provideFingerprintOnboarding(DashboardModule instance,
                                                                                       BiometricAuthenticationModel biometricModel, AuthTools authTools,
                                                                                       DataStorage storage,
                                                                                       HelixServiceExceptionHandler helixExceptionHandler,
                                                                                       OnboardingManager onboardingManager) {
        // checkNotNullFromProvides throws if the module returns null, so callers get either a
        // presenter or an exception.
        return Preconditions.checkNotNullFromProvides(instance.provideFingerprintOnboarding(biometricModel, authTools, storage, helixExceptionHandler, onboardingManager));
    }

    @Override
    public FingerprintOnboardingContract.Presenter get() {
        // Draws one value from each provider per call, in declaration order, then delegates to the
        // static method.
        return provideFingerprintOnboarding(module, biometricModelProvider.get(), authToolsProvider.get(), storageProvider.get(), exceptionHandlerProvider.get(), onboardingManagerProvider.get());
    }
}
