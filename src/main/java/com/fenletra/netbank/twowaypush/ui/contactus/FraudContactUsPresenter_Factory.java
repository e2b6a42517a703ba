/*
 * Builds presenters for the fraud contact-us screen, each from an Analytics drawn from the held
 * provider at the time get() is called. newInstance takes an Analytics directly.
 */
package com.fenletra.netbank.twowaypush.ui.contactus;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class FraudContactUsPresenter_Factory implements Factory<FraudContactUsPresenter> {
  private final Provider<Analytics> analyticsProvider;

  @Override
  public FraudContactUsPresenter get() {
    // Constructs a new presenter on every call, with no caching here.
    return newInstance(analyticsProvider.get());
  }

  public FraudContactUsPresenter_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static FraudContactUsPresenter_Factory create(Provider<Analytics> analyticsProvider) {
    return new FraudContactUsPresenter_Factory(analyticsProvider);
  }

  public static FraudContactUsPresenter newInstance(Analytics analytics) {
    return new FraudContactUsPresenter(analytics);
  }
}
