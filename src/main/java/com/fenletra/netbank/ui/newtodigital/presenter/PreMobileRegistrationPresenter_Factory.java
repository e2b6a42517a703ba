/*
 * Provides PreMobileRegistrationPresenter objects built from a new-to-digital model and analytics.
 * Both providers are captured by the constructor or by create. Each get call asks them for values,
 * model first, and passes those values to newInstance, which calls the presenter constructor.
 */
package com.fenletra.netbank.ui.newtodigital.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.newtodigital.model.NewToDigitalModel;

public final class PreMobileRegistrationPresenter_Factory implements Factory<PreMobileRegistrationPresenter> {
  private final Provider<NewToDigitalModel> newToDigitalModelProvider;

  private final Provider<Analytics> analyticsProvider;

  public PreMobileRegistrationPresenter_Factory(
      Provider<NewToDigitalModel> newToDigitalModelProvider,
      Provider<Analytics> analyticsProvider) {
    this.newToDigitalModelProvider = newToDigitalModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The factory keeps no instance of its own, so each call returns a different presenter. Any
   * shared dependencies come only from what the providers return.
   */
  @Override
  public PreMobileRegistrationPresenter get() {
    return newInstance(newToDigitalModelProvider.get(), analyticsProvider.get());
  }

  public static PreMobileRegistrationPresenter_Factory create(
      Provider<NewToDigitalModel> newToDigitalModelProvider,
      Provider<Analytics> analyticsProvider) {
    return new PreMobileRegistrationPresenter_Factory(newToDigitalModelProvider, analyticsProvider);
  }

  public static PreMobileRegistrationPresenter newInstance(NewToDigitalModel newToDigitalModel,
      Analytics analytics) {
    return new PreMobileRegistrationPresenter(newToDigitalModel, analytics);
  }
}
