/*
 * Builds a DigitalConsentErrorViewModel for dependency injection, taking its analytics dependency
 * from a Provider. get() asks the provider each time and passes the result to newInstance, so
 * every call yields a new view model. create() only wraps the provider.
 */
package com.fenletra.netbank.ui.digiconsent.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.ui.digiconsent.analytics.DigitalConsentAnalytics;

public final class DigitalConsentErrorViewModel_Factory implements Factory<DigitalConsentErrorViewModel> {
  private final Provider<DigitalConsentAnalytics> analyticsProvider;

  public DigitalConsentErrorViewModel_Factory(Provider<DigitalConsentAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DigitalConsentErrorViewModel get() {
    return newInstance(analyticsProvider.get());
  }

  public static DigitalConsentErrorViewModel_Factory create(
      Provider<DigitalConsentAnalytics> analyticsProvider) {
    return new DigitalConsentErrorViewModel_Factory(analyticsProvider);
  }

  /**
   * Lets callers that already hold the analytics object skip the provider.
   */
  public static DigitalConsentErrorViewModel newInstance(DigitalConsentAnalytics analytics) {
    return new DigitalConsentErrorViewModel(analytics);
  }
}
