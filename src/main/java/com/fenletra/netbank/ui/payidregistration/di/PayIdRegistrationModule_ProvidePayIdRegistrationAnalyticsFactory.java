/*
 * Turns the app-level Analytics object into a PayIdRegistrationAnalytics for Dagger. The Analytics
 * provider is resolved only when get() runs, and a null result from the module is rejected.
 */
package com.fenletra.netbank.ui.payidregistration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdRegistrationAnalytics;

public final class PayIdRegistrationModule_ProvidePayIdRegistrationAnalyticsFactory implements Factory<PayIdRegistrationAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public PayIdRegistrationModule_ProvidePayIdRegistrationAnalyticsFactory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PayIdRegistrationAnalytics get() {
    // Every call resolves Analytics again and calls the module again, because this factory caches
    // nothing.
    return providePayIdRegistrationAnalytics(analyticsProvider.get());
  }

  public static PayIdRegistrationModule_ProvidePayIdRegistrationAnalyticsFactory create(Provider<Analytics> analyticsProvider) {
    return new PayIdRegistrationModule_ProvidePayIdRegistrationAnalyticsFactory(analyticsProvider);
  }

  /**
   * Delegates to the module singleton. checkNotNull throws NullPointerException if the module
   * yields null.
   */
  public static PayIdRegistrationAnalytics providePayIdRegistrationAnalytics(Analytics analytics) {
    return Preconditions.checkNotNull(PayIdRegistrationModule.INSTANCE
        .providePayIdRegistrationAnalytics(analytics));
  }
}
