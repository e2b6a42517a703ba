/*
 * Dagger factory that yields a PayIdConfirmPresenter. It keeps the analytics and model providers
 * from the constructor or create. On get it reads one value from each and hands them to the static
 * provide method. That method calls PayIdRegistrationModule.INSTANCE and rejects a null result.
 */
package com.fenletra.netbank.ui.payidregistration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationModel;
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdConfirmPresenter;
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdRegistrationAnalytics;

public final class PayIdRegistrationModule_ProvidePayIdConfirmPresenterFactory implements Factory<PayIdConfirmPresenter> {
    private final Provider<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider;

    private final Provider<PayIdRegistrationModel> payIdRegistrationModelProvider;

    @Override
    public PayIdConfirmPresenter get() {
        // Both providers are read on every call, analytics before model, in the module method's
        // parameter order. The factory itself keeps no presenter between calls.
        return providePayIdConfirmPresenter(this.payIdRegistrationAnalyticsProvider.get(), this.payIdRegistrationModelProvider.get());
    }

    public PayIdRegistrationModule_ProvidePayIdConfirmPresenterFactory(Provider<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider, Provider<PayIdRegistrationModel> payIdRegistrationModelProvider) {
        this.payIdRegistrationAnalyticsProvider = payIdRegistrationAnalyticsProvider;
        this.payIdRegistrationModelProvider = payIdRegistrationModelProvider;
    }

    public static PayIdRegistrationModule_ProvidePayIdConfirmPresenterFactory create(Provider<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider, Provider<PayIdRegistrationModel> payIdRegistrationModelProvider) {
        return new PayIdRegistrationModule_ProvidePayIdConfirmPresenterFactory(payIdRegistrationAnalyticsProvider, payIdRegistrationModelProvider);
    }

    /**
     * Static, so it can be called without constructing the factory. A null from the module raises
     * NullPointerException through checkNotNullFromProvides.
     */
    public static PayIdConfirmPresenter providePayIdConfirmPresenter(PayIdRegistrationAnalytics payIdRegistrationAnalytics, PayIdRegistrationModel payIdRegistrationModel) {
        return Preconditions.checkNotNullFromProvides(PayIdRegistrationModule.INSTANCE.providePayIdConfirmPresenter(payIdRegistrationAnalytics, payIdRegistrationModel));
    }
}
