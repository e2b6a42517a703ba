package com.fenletra.netbank.ui.payidregistration.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationModel;
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdAccountDetailsPresenter;
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdRegistrationAnalytics;

/**
 * Factory for PayIdAccountDetailsPresenter. Construction is delegated to the shared
 * PayIdRegistrationModule instance.
 */
public final class PayIdRegistrationModule_ProvidePayIdAccountDetailsPresenterFactory implements d_2<PayIdAccountDetailsPresenter> {
    private final h_2<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider;

    private final h_2<PayIdRegistrationModel> payIdRegistrationModelProvider;

    @Override
    public PayIdAccountDetailsPresenter get() {
        return providePayIdAccountDetailsPresenter(this.payIdRegistrationAnalyticsProvider.get(), this.payIdRegistrationModelProvider.get());
    }

    public PayIdRegistrationModule_ProvidePayIdAccountDetailsPresenterFactory(h_2<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider, h_2<PayIdRegistrationModel> payIdRegistrationModelProvider) {
        this.payIdRegistrationAnalyticsProvider = payIdRegistrationAnalyticsProvider;
        this.payIdRegistrationModelProvider = payIdRegistrationModelProvider;
    }

    public static PayIdRegistrationModule_ProvidePayIdAccountDetailsPresenterFactory create(h_2<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider, h_2<PayIdRegistrationModel> payIdRegistrationModelProvider) {
        return new PayIdRegistrationModule_ProvidePayIdAccountDetailsPresenterFactory(payIdRegistrationAnalyticsProvider, payIdRegistrationModelProvider);
    }

    /**
     * The argument order here, analytics then model, must match the module method's signature.
     */
    public static PayIdAccountDetailsPresenter providePayIdAccountDetailsPresenter(PayIdRegistrationAnalytics payIdRegistrationAnalytics, PayIdRegistrationModel payIdRegistrationModel) {
        return g_2.f(PayIdRegistrationModule.INSTANCE.providePayIdAccountDetailsPresenter(payIdRegistrationAnalytics, payIdRegistrationModel));
    }
}
