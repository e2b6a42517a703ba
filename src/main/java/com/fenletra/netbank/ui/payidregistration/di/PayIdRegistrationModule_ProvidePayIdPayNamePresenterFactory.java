/*
 * Supplies PayIdPayNamePresenter instances to Dagger. It resolves the analytics and registration
 * model providers when get() is called and hands both to the module's provide method, whose result
 * must not be null.
 */
package com.fenletra.netbank.ui.payidregistration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationModel;
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdPayNamePresenter;
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdRegistrationAnalytics;

public final class PayIdRegistrationModule_ProvidePayIdPayNamePresenterFactory implements Factory<PayIdPayNamePresenter> {
  /**
   * Stored by the constructor and only read in get(). This class keeps no cached presenter, so
   * each call goes back through the providers and the module.
   */
  private final Provider<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider;

  private final Provider<PayIdRegistrationModel> payIdRegistrationModelProvider;

  public PayIdRegistrationModule_ProvidePayIdPayNamePresenterFactory(Provider<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider, Provider<PayIdRegistrationModel> payIdRegistrationModelProvider) {
    this.payIdRegistrationAnalyticsProvider = payIdRegistrationAnalyticsProvider;
    this.payIdRegistrationModelProvider = payIdRegistrationModelProvider;
  }

  @Override
  public PayIdPayNamePresenter get() {
    // Analytics is fetched first, then the model. This matches the parameter order of the static
    // method below.
    return providePayIdPayNamePresenter(payIdRegistrationAnalyticsProvider.get(), payIdRegistrationModelProvider.get());
  }

  public static PayIdRegistrationModule_ProvidePayIdPayNamePresenterFactory create(Provider<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider, Provider<PayIdRegistrationModel> payIdRegistrationModelProvider) {
    return new PayIdRegistrationModule_ProvidePayIdPayNamePresenterFactory(payIdRegistrationAnalyticsProvider, payIdRegistrationModelProvider);
  }

  /**
   * Can be called without a factory instance. A null presenter from the module makes checkNotNull
   * throw NullPointerException instead of letting null reach an injection site.
   */
  public static PayIdPayNamePresenter providePayIdPayNamePresenter(PayIdRegistrationAnalytics payIdRegistrationAnalytics, PayIdRegistrationModel payIdRegistrationModel) {
    return Preconditions.checkNotNull(PayIdRegistrationModule.INSTANCE.providePayIdPayNamePresenter(payIdRegistrationAnalytics, payIdRegistrationModel));
  }
}
