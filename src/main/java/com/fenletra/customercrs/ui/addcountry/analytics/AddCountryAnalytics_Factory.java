package com.fenletra.customercrs.ui.addcountry.analytics;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Wraps the app-wide Analytics in the add-country analytics.
 */
public final class AddCountryAnalytics_Factory implements d_2<AddCountryAnalytics> {
  private final h_2<Analytics> analyticsProvider;

  public AddCountryAnalytics_Factory(h_2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AddCountryAnalytics get() {
    // Each get() reads the provider and builds a fresh AddCountryAnalytics.
    return newInstance(analyticsProvider.get());
  }

  public static AddCountryAnalytics_Factory create(h_2<Analytics> analyticsProvider) {
    return new AddCountryAnalytics_Factory(analyticsProvider);
  }

  public static AddCountryAnalytics newInstance(Analytics analytics) {
    return new AddCountryAnalytics(analytics);
  }
}
