/*
 * Dagger factory that produces a PayIdAddEmailPresenter. It stores a model provider and an
 * analytics provider, and on each get reads one value from each. It passes them to the static
 * provide method, which calls PayIdRegistrationModule.INSTANCE and checks the result is non-null.
 * Unlike its sibling factories, it takes the model before the analytics throughout.
 */
package com.fenletra.netbank.ui.payidregistration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.payidregistration.email.PayIdAddEmailPresenter;
import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationModel;
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdRegistrationAnalytics;

public final class PayIdRegistrationModule_ProvidePayIdAddEmailPresenterFactory implements Factory<PayIdAddEmailPresenter> {
    private final Provider<PayIdRegistrationModel> payIdRegistrationModelProvider;

    private final Provider<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider;

    @Override
    public PayIdAddEmailPresenter get() {
        // Pulls from the model provider first, then analytics, in the same order as the module
        // method's parameters. A provider that throws stops creation before the module is called.
        return providePayIdAddEmailPresenter(this.payIdRegistrationModelProvider.get(), this.payIdRegistrationAnalyticsProvider.get());
    }

    public PayIdRegistrationModule_ProvidePayIdAddEmailPresenterFactory(Provider<PayIdRegistrationModel> payIdRegistrationModelProvider, Provider<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider) {
        this.payIdRegistrationModelProvider = payIdRegistrationModelProvider;
        this.payIdRegistrationAnalyticsProvider = payIdRegistrationAnalyticsProvider;
    }

    public static PayIdRegistrationModule_ProvidePayIdAddEmailPresenterFactory create(Provider<PayIdRegistrationModel> payIdRegistrationModelProvider, Provider<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider) {
        return new PayIdRegistrationModule_ProvidePayIdAddEmailPresenterFactory(payIdRegistrationModelProvider, payIdRegistrationAnalyticsProvider);
    }

    /**
     * Callable without a factory. A null from the module method becomes a NullPointerException
     * from checkNotNullFromProvides, not a null presenter.
     */
    public static PayIdAddEmailPresenter providePayIdAddEmailPresenter(PayIdRegistrationModel payIdRegistrationModel, PayIdRegistrationAnalytics payIdRegistrationAnalytics) {
        return Preconditions.checkNotNullFromProvides(PayIdRegistrationModule.INSTANCE.providePayIdAddEmailPresenter(payIdRegistrationModel, payIdRegistrationAnalytics));
    }
}
