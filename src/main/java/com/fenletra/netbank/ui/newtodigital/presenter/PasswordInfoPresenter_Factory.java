/*
 * Supplies PasswordInfoPresenter objects built from the new-to-digital model and analytics. create
 * wraps the two providers in a factory whose get draws a value from each, model first and then
 * analytics. It hands both values to newInstance for the constructor call.
 */
package com.fenletra.netbank.ui.newtodigital.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.newtodigital.model.NewToDigitalModel;

public final class PasswordInfoPresenter_Factory implements Factory<PasswordInfoPresenter> {
  private final Provider<NewToDigitalModel> newToDigitalModelProvider;

  private final Provider<Analytics> analyticsProvider;

  public PasswordInfoPresenter_Factory(Provider<NewToDigitalModel> newToDigitalModelProvider,
      Provider<Analytics> analyticsProvider) {
    this.newToDigitalModelProvider = newToDigitalModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PasswordInfoPresenter get() {
    return newInstance(newToDigitalModelProvider.get(), analyticsProvider.get());
  }

  public static PasswordInfoPresenter_Factory create(
      Provider<NewToDigitalModel> newToDigitalModelProvider,
      Provider<Analytics> analyticsProvider) {
    return new PasswordInfoPresenter_Factory(newToDigitalModelProvider, analyticsProvider);
  }

  /**
   * Skips the providers entirely. The arguments go straight to the constructor in the order model,
   * then analytics.
   */
  public static PasswordInfoPresenter newInstance(NewToDigitalModel newToDigitalModel,
      Analytics analytics) {
    return new PasswordInfoPresenter(newToDigitalModel, analytics);
  }
}
