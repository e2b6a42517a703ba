/*
 * Dagger factory for PayIdHubPresenter, which has the widest set of inputs here: analytics, the
 * registration model, an onboarding manager, UI auth tools and device utilities. The constructor
 * and create only keep the five providers. Each get reads all five in a fixed order and passes
 * them to the static provide method. That method delegates to PayIdRegistrationModule.INSTANCE and
 * rejects a null presenter.
 */
package com.fenletra.netbank.ui.payidregistration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.feature.onboarding.manager.OnboardingManager;
import com.fenletra.netbank.ui.payidregistration.hub.PayIdHubPresenter;
import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationModel;
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdRegistrationAnalytics;
import com.fenletra.netbank.utils.UiAuthTools;

public final class PayIdRegistrationModule_ProvidePayIdHubPresenterFactory implements Factory<PayIdHubPresenter> {
    private final Provider<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider;

    private final Provider<PayIdRegistrationModel> payIdRegistrationModelProvider;

    private final Provider<OnboardingManager> onboardingManagerProvider;

    private final Provider<UiAuthTools> authToolsProvider;

    private final Provider<DeviceUtils> deviceUtilsProvider;

    @Override
    public PayIdHubPresenter get() {
        // Providers are read left to right: analytics, model, onboarding manager, auth tools, then
        // device utils. That order matches the module method's parameters. If an earlier provider
        // throws, the later providers are not read and no presenter is built. The factory holds no
        // presenter, so each call builds a new one unless the module or the providers reuse
        // instances.
        return providePayIdHubPresenter(this.payIdRegistrationAnalyticsProvider.get(), this.payIdRegistrationModelProvider.get(), this.onboardingManagerProvider.get(), this.authToolsProvider.get(), this.deviceUtilsProvider.get());
    }

    public PayIdRegistrationModule_ProvidePayIdHubPresenterFactory(Provider<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider, Provider<PayIdRegistrationModel> payIdRegistrationModelProvider, Provider<OnboardingManager> onboardingManagerProvider, Provider<UiAuthTools> authToolsProvider, Provider<DeviceUtils> deviceUtilsProvider) {
        this.payIdRegistrationAnalyticsProvider = payIdRegistrationAnalyticsProvider;
        this.payIdRegistrationModelProvider = payIdRegistrationModelProvider;
        this.onboardingManagerProvider = onboardingManagerProvider;
        this.authToolsProvider = authToolsProvider;
        this.deviceUtilsProvider = deviceUtilsProvider;
    }

    /**
     * Argument order here must match the constructor's. Swapping two providers of different types
     * would not compile, so only the declared order is accepted.
     */
    public static PayIdRegistrationModule_ProvidePayIdHubPresenterFactory create(Provider<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider, Provider<PayIdRegistrationModel> payIdRegistrationModelProvider, Provider<OnboardingManager> onboardingManagerProvider, Provider<UiAuthTools> authToolsProvider, Provider<DeviceUtils> deviceUtilsProvider) {
        return new PayIdRegistrationModule_ProvidePayIdHubPresenterFactory(payIdRegistrationAnalyticsProvider, payIdRegistrationModelProvider, onboardingManagerProvider, authToolsProvider, deviceUtilsProvider);
    }

    /**
     * Callable without a factory instance. checkNotNullFromProvides throws NullPointerException if
     * the module method returns null, so a missing hub presenter surfaces here rather than later
     * in the caller.
     */
    public static PayIdHubPresenter providePayIdHubPresenter(PayIdRegistrationAnalytics payIdRegistrationAnalytics, PayIdRegistrationModel payIdRegistrationModel, OnboardingManager onboardingManager, UiAuthTools uiAuthTools, DeviceUtils deviceUtils) {
        return Preconditions.checkNotNullFromProvides(PayIdRegistrationModule.INSTANCE.providePayIdHubPresenter(payIdRegistrationAnalytics, payIdRegistrationModel, onboardingManager, uiAuthTools, deviceUtils));
    }
}
