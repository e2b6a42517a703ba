/*
 * Dagger factory for PayIdAlreadyTakenPresenter. The constructor and create only keep the
 * analytics and model providers. Each get reads both providers and forwards them to the static
 * provide method. That method delegates to the shared PayIdRegistrationModule.INSTANCE and refuses
 * a null return.
 */
package com.fenletra.netbank.ui.payidregistration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationModel;
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdAlreadyTakenPresenter;
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdRegistrationAnalytics;

public final class PayIdRegistrationModule_ProvidePayIdAlreadyTakenPresenterFactory implements Factory<PayIdAlreadyTakenPresenter> {
    private final Provider<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider;

    private final Provider<PayIdRegistrationModel> payIdRegistrationModelProvider;

    @Override
    public PayIdAlreadyTakenPresenter get() {
        // Providers are queried on each call, analytics then model. Any caching or scoping comes
        // from the providers themselves, since this factory holds no presenter.
        return providePayIdAlreadyTakenPresenter(this.payIdRegistrationAnalyticsProvider.get(), this.payIdRegistrationModelProvider.get());
    }

    public PayIdRegistrationModule_ProvidePayIdAlreadyTakenPresenterFactory(Provider<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider, Provider<PayIdRegistrationModel> payIdRegistrationModelProvider) {
        this.payIdRegistrationAnalyticsProvider = payIdRegistrationAnalyticsProvider;
        this.payIdRegistrationModelProvider = payIdRegistrationModelProvider;
    }

    public static PayIdRegistrationModule_ProvidePayIdAlreadyTakenPresenterFactory create(Provider<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider, Provider<PayIdRegistrationModel> payIdRegistrationModelProvider) {
        return new PayIdRegistrationModule_ProvidePayIdAlreadyTakenPresenterFactory(payIdRegistrationAnalyticsProvider, payIdRegistrationModelProvider);
    }

    /**
     * Works without a factory instance. checkNotNullFromProvides throws NullPointerException when
     * the module method returns null, so callers never receive a null presenter.
     */
    public static PayIdAlreadyTakenPresenter providePayIdAlreadyTakenPresenter(PayIdRegistrationAnalytics payIdRegistrationAnalytics, PayIdRegistrationModel payIdRegistrationModel) {
        return Preconditions.checkNotNullFromProvides(PayIdRegistrationModule.INSTANCE.providePayIdAlreadyTakenPresenter(payIdRegistrationAnalytics, payIdRegistrationModel));
    }
}
