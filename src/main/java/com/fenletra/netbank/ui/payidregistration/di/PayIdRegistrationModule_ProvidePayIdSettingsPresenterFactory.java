/*
 * Gives Dagger a PayIdSettingsPresenter built from a PayIdRegistrationAnalytics. The analytics
 * object is resolved through a stored provider only when get() runs. Unlike the success or
 * type-selection factories, this one takes no registration model.
 */
package com.fenletra.netbank.ui.payidregistration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.payidregistration.email.settings.PayIdSettingsPresenter;
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdRegistrationAnalytics;

public final class PayIdRegistrationModule_ProvidePayIdSettingsPresenterFactory implements Factory<PayIdSettingsPresenter> {
  private final Provider<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider;

  public PayIdRegistrationModule_ProvidePayIdSettingsPresenterFactory(Provider<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider) {
    this.payIdRegistrationAnalyticsProvider = payIdRegistrationAnalyticsProvider;
  }

  @Override
  public PayIdSettingsPresenter get() {
    // Each call resolves the analytics provider and invokes the module again. Any reuse of objects
    // comes from the provider's scope, not from this class.
    return providePayIdSettingsPresenter(payIdRegistrationAnalyticsProvider.get());
  }

  public static PayIdRegistrationModule_ProvidePayIdSettingsPresenterFactory create(Provider<PayIdRegistrationAnalytics> payIdRegistrationAnalyticsProvider) {
    return new PayIdRegistrationModule_ProvidePayIdSettingsPresenterFactory(payIdRegistrationAnalyticsProvider);
  }

  /**
   * Usable directly when an analytics object is already in hand. A null from the module makes
   * checkNotNull throw NullPointerException.
   */
  public static PayIdSettingsPresenter providePayIdSettingsPresenter(PayIdRegistrationAnalytics analytics) {
    return Preconditions.checkNotNull(PayIdRegistrationModule.INSTANCE.providePayIdSettingsPresenter(analytics));
  }
}
