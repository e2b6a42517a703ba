package com.fenletra.netbank.ui.payidregistration.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.feature.onboarding.manager.OnboardingManager;
import com.fenletra.netbank.ui.payidregistration.hub.PayIdHubPresenter;
import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationModel;
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdRegistrationAnalytics;
import com.fenletra.netbank.utils.UiAuthTools;

/**
 * Factory for PayIdHubPresenter, the only factory here with five dependencies. Beyond analytics
 * and model, it also needs onboarding, auth tools and device utilities.
 */
public final class PayIdRegistrationModule_ProvidePayIdHubPresenterFactory implements d_2<PayIdHubPresenter> {
    private final h_2<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider;

    private final h_2<PayIdRegistrationModel> payIdRegistrationModelProvider;

    private final h_2<OnboardingManager> onboardingManagerProvider;

    private final h_2<UiAuthTools> authToolsProvider;

    private final h_2<DeviceUtils> deviceUtilsProvider;

    @Override
    public PayIdHubPresenter get() {
        return providePayIdHubPresenter(this.payIdRegistrationAnalyticsProvider.get(), this.payIdRegistrationModelProvider.get(), this.onboardingManagerProvider.get(), this.authToolsProvider.get(), this.deviceUtilsProvider.get());
    }

    /**
     * Parameter order is analytics, model, onboarding manager, auth tools, then device utils.
     * create and providePayIdHubPresenter use the same order.
     */
    public PayIdRegistrationModule_ProvidePayIdHubPresenterFactory(h_2<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider, h_2<PayIdRegistrationModel> payIdRegistrationModelProvider, h_2<OnboardingManager> onboardingManagerProvider, h_2<UiAuthTools> authToolsProvider, h_2<DeviceUtils> deviceUtilsProvider) {
        this.payIdRegistrationAnalyticsProvider = payIdRegistrationAnalyticsProvider;
        this.payIdRegistrationModelProvider = payIdRegistrationModelProvider;
        this.onboardingManagerProvider = onboardingManagerProvider;
        this.authToolsProvider = authToolsProvider;
        this.deviceUtilsProvider = deviceUtilsProvider;
    }

    public static PayIdRegistrationModule_ProvidePayIdHubPresenterFactory create(h_2<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider, h_2<PayIdRegistrationModel> payIdRegistrationModelProvider, h_2<OnboardingManager> onboardingManagerProvider, h_2<UiAuthTools> authToolsProvider, h_2<DeviceUtils> deviceUtilsProvider) {
        return new PayIdRegistrationModule_ProvidePayIdHubPresenterFactory(payIdRegistrationAnalyticsProvider, payIdRegistrationModelProvider, onboardingManagerProvider, authToolsProvider, deviceUtilsProvider);
    }

    /**
     * Delegates to the module with every dependency in constructor order. A new hub dependency
     * must be added here, in create, and in the constructor together.
     */
    public static PayIdHubPresenter providePayIdHubPresenter(PayIdRegistrationAnalytics payIdRegistrationAnalytics, PayIdRegistrationModel payIdRegistrationModel, OnboardingManager onboardingManager, UiAuthTools uiAuthTools, DeviceUtils deviceUtils) {
        return g_2.f(PayIdRegistrationModule.INSTANCE.providePayIdHubPresenter(payIdRegistrationAnalytics, payIdRegistrationModel, onboardingManager, uiAuthTools, deviceUtils));
    }
}
