package com.fenletra.netbank.ui.payidregistration.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.ui.payidregistration.email.PayIdAddEmailPresenter;
import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationModel;
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdRegistrationAnalytics;

/**
 * Factory for PayIdAddEmailPresenter. Unlike most sibling factories, it takes the model before the
 * analytics.
 */
public final class PayIdRegistrationModule_ProvidePayIdAddEmailPresenterFactory implements d_2<PayIdAddEmailPresenter> {
    private final h_2<PayIdRegistrationModel> payIdRegistrationModelProvider;

    private final h_2<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider;

    @Override
    public PayIdAddEmailPresenter get() {
        return providePayIdAddEmailPresenter(this.payIdRegistrationModelProvider.get(), this.payIdRegistrationAnalyticsProvider.get());
    }

    public PayIdRegistrationModule_ProvidePayIdAddEmailPresenterFactory(h_2<PayIdRegistrationModel> payIdRegistrationModelProvider, h_2<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider) {
        this.payIdRegistrationModelProvider = payIdRegistrationModelProvider;
        this.payIdRegistrationAnalyticsProvider = payIdRegistrationAnalyticsProvider;
    }

    public static PayIdRegistrationModule_ProvidePayIdAddEmailPresenterFactory create(h_2<PayIdRegistrationModel> payIdRegistrationModelProvider, h_2<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider) {
        return new PayIdRegistrationModule_ProvidePayIdAddEmailPresenterFactory(payIdRegistrationModelProvider, payIdRegistrationAnalyticsProvider);
    }

    /**
     * Parameter order is model first, then analytics. Swapping it to match the other factories
     * would break callers of this static method.
     */
    public static PayIdAddEmailPresenter providePayIdAddEmailPresenter(PayIdRegistrationModel payIdRegistrationModel, PayIdRegistrationAnalytics payIdRegistrationAnalytics) {
        return g_2.f(PayIdRegistrationModule.INSTANCE.providePayIdAddEmailPresenter(payIdRegistrationModel, payIdRegistrationAnalytics));
    }
}
