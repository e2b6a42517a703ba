package com.fenletra.netbank.ui.payidregistration.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationModel;
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdEnterNetcodePresenter;
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdRegistrationAnalytics;

/**
 * Factory for PayIdEnterNetcodePresenter. The method names spell it NetCode, while the presenter
 * class spells it Netcode.
 */
public final class PayIdRegistrationModule_ProvidePayIdEnterNetCodePresenterFactory implements d_2<PayIdEnterNetcodePresenter> {
    private final h_2<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider;

    private final h_2<PayIdRegistrationModel> payIdRegistrationModelProvider;

    @Override
    public PayIdEnterNetcodePresenter get() {
        return providePayIdEnterNetCodePresenter(this.payIdRegistrationAnalyticsProvider.get(), this.payIdRegistrationModelProvider.get());
    }

    public PayIdRegistrationModule_ProvidePayIdEnterNetCodePresenterFactory(h_2<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider, h_2<PayIdRegistrationModel> payIdRegistrationModelProvider) {
        this.payIdRegistrationAnalyticsProvider = payIdRegistrationAnalyticsProvider;
        this.payIdRegistrationModelProvider = payIdRegistrationModelProvider;
    }

    public static PayIdRegistrationModule_ProvidePayIdEnterNetCodePresenterFactory create(h_2<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider, h_2<PayIdRegistrationModel> payIdRegistrationModelProvider) {
        return new PayIdRegistrationModule_ProvidePayIdEnterNetCodePresenterFactory(payIdRegistrationAnalyticsProvider, payIdRegistrationModelProvider);
    }

    /**
     * Analytics comes before model, matching the module method this delegates to.
     */
    public static PayIdEnterNetcodePresenter providePayIdEnterNetCodePresenter(PayIdRegistrationAnalytics payIdRegistrationAnalytics, PayIdRegistrationModel payIdRegistrationModel) {
        return g_2.f(PayIdRegistrationModule.INSTANCE.providePayIdEnterNetCodePresenter(payIdRegistrationAnalytics, payIdRegistrationModel));
    }
}
