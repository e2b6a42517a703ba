package com.fenletra.netbank.ui.payidregistration.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationModel;
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdConfirmPresenter;
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdRegistrationAnalytics;

/**
 * Factory for PayIdConfirmPresenter. It holds only the analytics and model dependency sources.
 */
public final class PayIdRegistrationModule_ProvidePayIdConfirmPresenterFactory implements d_2<PayIdConfirmPresenter> {
    private final h_2<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider;

    private final h_2<PayIdRegistrationModel> payIdRegistrationModelProvider;

    @Override
    public PayIdConfirmPresenter get() {
        return providePayIdConfirmPresenter(this.payIdRegistrationAnalyticsProvider.get(), this.payIdRegistrationModelProvider.get());
    }

    public PayIdRegistrationModule_ProvidePayIdConfirmPresenterFactory(h_2<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider, h_2<PayIdRegistrationModel> payIdRegistrationModelProvider) {
        this.payIdRegistrationAnalyticsProvider = payIdRegistrationAnalyticsProvider;
        this.payIdRegistrationModelProvider = payIdRegistrationModelProvider;
    }

    public static PayIdRegistrationModule_ProvidePayIdConfirmPresenterFactory create(h_2<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider, h_2<PayIdRegistrationModel> payIdRegistrationModelProvider) {
        return new PayIdRegistrationModule_ProvidePayIdConfirmPresenterFactory(payIdRegistrationAnalyticsProvider, payIdRegistrationModelProvider);
    }

    /**
     * Accepts resolved dependencies directly, so it can be called without building a factory
     * instance.
     */
    public static PayIdConfirmPresenter providePayIdConfirmPresenter(PayIdRegistrationAnalytics payIdRegistrationAnalytics, PayIdRegistrationModel payIdRegistrationModel) {
        return g_2.f(PayIdRegistrationModule.INSTANCE.providePayIdConfirmPresenter(payIdRegistrationAnalytics, payIdRegistrationModel));
    }
}
