/*
 * Dagger factory for PayIdEnterNetcodePresenter. The constructor and create store an analytics
 * provider and a model provider without calling them. Each get reads both and forwards them to the
 * static provide method. That method delegates to PayIdRegistrationModule.INSTANCE and throws if
 * the module returns null.
 */
package com.fenletra.netbank.ui.payidregistration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationModel;
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdEnterNetcodePresenter;
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdRegistrationAnalytics;

public final class PayIdRegistrationModule_ProvidePayIdEnterNetCodePresenterFactory implements Factory<PayIdEnterNetcodePresenter> {
    private final Provider<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider;

    private final Provider<PayIdRegistrationModel> payIdRegistrationModelProvider;

    @Override
    public PayIdEnterNetcodePresenter get() {
        // Queries analytics first, then the model, matching the module method's parameter order.
        // Whether the same instances come back on later calls is decided by the providers.
        return providePayIdEnterNetCodePresenter(this.payIdRegistrationAnalyticsProvider.get(), this.payIdRegistrationModelProvider.get());
    }

    public PayIdRegistrationModule_ProvidePayIdEnterNetCodePresenterFactory(Provider<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider, Provider<PayIdRegistrationModel> payIdRegistrationModelProvider) {
        this.payIdRegistrationAnalyticsProvider = payIdRegistrationAnalyticsProvider;
        this.payIdRegistrationModelProvider = payIdRegistrationModelProvider;
    }

    public static PayIdRegistrationModule_ProvidePayIdEnterNetCodePresenterFactory create(Provider<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider, Provider<PayIdRegistrationModel> payIdRegistrationModelProvider) {
        return new PayIdRegistrationModule_ProvidePayIdEnterNetCodePresenterFactory(payIdRegistrationAnalyticsProvider, payIdRegistrationModelProvider);
    }

    /**
     * Usable without a factory. checkNotNullFromProvides turns a null return from the module into
     * a NullPointerException.
     */
    public static PayIdEnterNetcodePresenter providePayIdEnterNetCodePresenter(PayIdRegistrationAnalytics payIdRegistrationAnalytics, PayIdRegistrationModel payIdRegistrationModel) {
        return Preconditions.checkNotNullFromProvides(PayIdRegistrationModule.INSTANCE.providePayIdEnterNetCodePresenter(payIdRegistrationAnalytics, payIdRegistrationModel));
    }
}
