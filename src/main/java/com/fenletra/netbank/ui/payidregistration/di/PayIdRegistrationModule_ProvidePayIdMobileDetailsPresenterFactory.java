/*
 * Dagger factory that builds a PayIdMobileDetailsPresenter. The constructor and create only store
 * the analytics and model providers, and nothing is built until get. Each get reads one value from
 * each provider and passes them to the static provide method. That method delegates to
 * PayIdRegistrationModule.INSTANCE and rejects a null result.
 */
package com.fenletra.netbank.ui.payidregistration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationModel;
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdMobileDetailsPresenter;
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdRegistrationAnalytics;

public final class PayIdRegistrationModule_ProvidePayIdMobileDetailsPresenterFactory implements Factory<PayIdMobileDetailsPresenter> {
    private final Provider<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider;

    private final Provider<PayIdRegistrationModel> payIdRegistrationModelProvider;

    @Override
    public PayIdMobileDetailsPresenter get() {
        // Both providers are queried on every call, analytics first, in the module method's
        // parameter order. Any instance reuse comes from the providers, not this factory.
        return providePayIdMobileDetailsPresenter(this.payIdRegistrationAnalyticsProvider.get(), this.payIdRegistrationModelProvider.get());
    }

    public PayIdRegistrationModule_ProvidePayIdMobileDetailsPresenterFactory(Provider<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider, Provider<PayIdRegistrationModel> payIdRegistrationModelProvider) {
        this.payIdRegistrationAnalyticsProvider = payIdRegistrationAnalyticsProvider;
        this.payIdRegistrationModelProvider = payIdRegistrationModelProvider;
    }

    public static PayIdRegistrationModule_ProvidePayIdMobileDetailsPresenterFactory create(Provider<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider, Provider<PayIdRegistrationModel> payIdRegistrationModelProvider) {
        return new PayIdRegistrationModule_ProvidePayIdMobileDetailsPresenterFactory(payIdRegistrationAnalyticsProvider, payIdRegistrationModelProvider);
    }

    /**
     * Usable without a factory instance. checkNotNullFromProvides throws NullPointerException if
     * the module method returns null, since this binding is not nullable.
     */
    public static PayIdMobileDetailsPresenter providePayIdMobileDetailsPresenter(PayIdRegistrationAnalytics payIdRegistrationAnalytics, PayIdRegistrationModel payIdRegistrationModel) {
        return Preconditions.checkNotNullFromProvides(PayIdRegistrationModule.INSTANCE.providePayIdMobileDetailsPresenter(payIdRegistrationAnalytics, payIdRegistrationModel));
    }
}
