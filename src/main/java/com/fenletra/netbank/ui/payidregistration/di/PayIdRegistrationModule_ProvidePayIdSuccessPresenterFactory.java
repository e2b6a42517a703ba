/*
 * Obtains a PayIdSuccessPresenter for Dagger from an analytics helper and a registration model,
 * both fetched through stored providers when get() is called. The module's provide method builds
 * the presenter, and a null result is rejected before it reaches any injection site.
 */
package com.fenletra.netbank.ui.payidregistration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationModel;
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdRegistrationAnalytics;
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdSuccessPresenter;

public final class PayIdRegistrationModule_ProvidePayIdSuccessPresenterFactory implements Factory<PayIdSuccessPresenter> {
  /**
   * Kept only to be queried in get(). The constructor does not resolve it, so a provider that is
   * not yet ready causes no failure until the first get().
   */
  private final Provider<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider;

  private final Provider<PayIdRegistrationModel> payIdRegistrationModelProvider;

  public PayIdRegistrationModule_ProvidePayIdSuccessPresenterFactory(Provider<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider, Provider<PayIdRegistrationModel> payIdRegistrationModelProvider) {
    this.payIdRegistrationAnalyticsProvider = payIdRegistrationAnalyticsProvider;
    this.payIdRegistrationModelProvider = payIdRegistrationModelProvider;
  }

  @Override
  public PayIdSuccessPresenter get() {
    // Arguments are evaluated left to right, so the analytics object is resolved before the model.
    return providePayIdSuccessPresenter(payIdRegistrationAnalyticsProvider.get(), payIdRegistrationModelProvider.get());
  }

  public static PayIdRegistrationModule_ProvidePayIdSuccessPresenterFactory create(Provider<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider, Provider<PayIdRegistrationModel> payIdRegistrationModelProvider) {
    return new PayIdRegistrationModule_ProvidePayIdSuccessPresenterFactory(payIdRegistrationAnalyticsProvider, payIdRegistrationModelProvider);
  }

  /**
   * Static route for callers that already hold both dependencies. checkNotNull throws
   * NullPointerException if the module returns null.
   */
  public static PayIdSuccessPresenter providePayIdSuccessPresenter(PayIdRegistrationAnalytics payIdRegistrationAnalytics, PayIdRegistrationModel payIdRegistrationModel) {
    return Preconditions.checkNotNull(PayIdRegistrationModule.INSTANCE.providePayIdSuccessPresenter(payIdRegistrationAnalytics, payIdRegistrationModel));
  }
}
