package com.fenletra.netbank.ui.payidregistration.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationModel;
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdAlreadyTakenPresenter;
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdRegistrationAnalytics;

/**
 * Factory for PayIdAlreadyTakenPresenter. It builds the presenter through
 * PayIdRegistrationModule.INSTANCE.
 */
public final class PayIdRegistrationModule_ProvidePayIdAlreadyTakenPresenterFactory implements d_2<PayIdAlreadyTakenPresenter> {
    private final h_2<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider;

    private final h_2<PayIdRegistrationModel> payIdRegistrationModelProvider;

    @Override
    public PayIdAlreadyTakenPresenter get() {
        return providePayIdAlreadyTakenPresenter(this.payIdRegistrationAnalyticsProvider.get(), this.payIdRegistrationModelProvider.get());
    }

    public PayIdRegistrationModule_ProvidePayIdAlreadyTakenPresenterFactory(h_2<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider, h_2<PayIdRegistrationModel> payIdRegistrationModelProvider) {
        this.payIdRegistrationAnalyticsProvider = payIdRegistrationAnalyticsProvider;
        this.payIdRegistrationModelProvider = payIdRegistrationModelProvider;
    }

    public static PayIdRegistrationModule_ProvidePayIdAlreadyTakenPresenterFactory create(h_2<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider, h_2<PayIdRegistrationModel> payIdRegistrationModelProvider) {
        return new PayIdRegistrationModule_ProvidePayIdAlreadyTakenPresenterFactory(payIdRegistrationAnalyticsProvider, payIdRegistrationModelProvider);
    }

    /**
     * Static entry point that takes already-resolved dependencies, analytics first and then model.
     */
    public static PayIdAlreadyTakenPresenter providePayIdAlreadyTakenPresenter(PayIdRegistrationAnalytics payIdRegistrationAnalytics, PayIdRegistrationModel payIdRegistrationModel) {
        return g_2.f(PayIdRegistrationModule.INSTANCE.providePayIdAlreadyTakenPresenter(payIdRegistrationAnalytics, payIdRegistrationModel));
    }
}
