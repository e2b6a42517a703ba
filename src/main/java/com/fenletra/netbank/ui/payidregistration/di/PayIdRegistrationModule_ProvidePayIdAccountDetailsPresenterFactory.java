/*
 * Dagger factory that builds a PayIdAccountDetailsPresenter from an analytics provider and a model
 * provider. Both create and the public constructor only store the two providers, and nothing is
 * built until get. Each get pulls one value from each provider and passes them to the static
 * provide method. That method delegates to the shared PayIdRegistrationModule.INSTANCE and rejects
 * a null result.
 */
package com.fenletra.netbank.ui.payidregistration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationModel;
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdAccountDetailsPresenter;
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdRegistrationAnalytics;

public final class PayIdRegistrationModule_ProvidePayIdAccountDetailsPresenterFactory implements Factory<PayIdAccountDetailsPresenter> {
    private final Provider<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider;

    private final Provider<PayIdRegistrationModel> payIdRegistrationModelProvider;

    @Override
    public PayIdAccountDetailsPresenter get() {
        // Reads both providers on every call, analytics first, matching the module method's
        // parameter order. Whether repeated calls share instances depends on those providers, not
        // on this factory.
        return providePayIdAccountDetailsPresenter(this.payIdRegistrationAnalyticsProvider.get(), this.payIdRegistrationModelProvider.get());
    }

    public PayIdRegistrationModule_ProvidePayIdAccountDetailsPresenterFactory(Provider<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider, Provider<PayIdRegistrationModel> payIdRegistrationModelProvider) {
        this.payIdRegistrationAnalyticsProvider = payIdRegistrationAnalyticsProvider;
        this.payIdRegistrationModelProvider = payIdRegistrationModelProvider;
    }

    public static PayIdRegistrationModule_ProvidePayIdAccountDetailsPresenterFactory create(Provider<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider, Provider<PayIdRegistrationModel> payIdRegistrationModelProvider) {
        return new PayIdRegistrationModule_ProvidePayIdAccountDetailsPresenterFactory(payIdRegistrationAnalyticsProvider, payIdRegistrationModelProvider);
    }

    /**
     * Usable without a factory instance. checkNotNullFromProvides throws NullPointerException if
     * the module method returns null, since this binding is not nullable.
     */
    public static PayIdAccountDetailsPresenter providePayIdAccountDetailsPresenter(PayIdRegistrationAnalytics payIdRegistrationAnalytics, PayIdRegistrationModel payIdRegistrationModel) {
        return Preconditions.checkNotNullFromProvides(PayIdRegistrationModule.INSTANCE.providePayIdAccountDetailsPresenter(payIdRegistrationAnalytics, payIdRegistrationModel));
    }
}
