/*
 * Builds MobileRegistrationPresenter objects from providers of the new-to-digital model and
 * analytics. The static create method captures both providers. Each get call draws one value from
 * each, model first and analytics second, and passes them to newInstance, which calls the
 * presenter constructor.
 */
package com.fenletra.netbank.ui.newtodigital.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.newtodigital.model.NewToDigitalModel;

public final class MobileRegistrationPresenter_Factory implements Factory<MobileRegistrationPresenter> {
  private final Provider<NewToDigitalModel> newToDigitalModelProvider;

  private final Provider<Analytics> analyticsProvider;

  public MobileRegistrationPresenter_Factory(
      Provider<NewToDigitalModel> newToDigitalModelProvider,
      Provider<Analytics> analyticsProvider) {
    this.newToDigitalModelProvider = newToDigitalModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The factory caches no presenter, so two calls return two distinct presenters, even if the
   * providers hand back the same model and analytics objects.
   */
  @Override
  public MobileRegistrationPresenter get() {
    return newInstance(newToDigitalModelProvider.get(), analyticsProvider.get());
  }

  public static MobileRegistrationPresenter_Factory create(
      Provider<NewToDigitalModel> newToDigitalModelProvider,
      Provider<Analytics> analyticsProvider) {
    return new MobileRegistrationPresenter_Factory(newToDigitalModelProvider, analyticsProvider);
  }

  public static MobileRegistrationPresenter newInstance(NewToDigitalModel newToDigitalModel,
      Analytics analytics) {
    return new MobileRegistrationPresenter(newToDigitalModel, analytics);
  }
}
