/*
 * Builds TermsAndConditionsFullAnalytics objects for the dependency graph. The single Analytics
 * provider is resolved only inside get, once per call, and the result goes to newInstance, which
 * calls the constructor. create just wraps the provider. newInstance can be called directly with
 * an Analytics already in hand.
 */
package com.fenletra.netbank.ui.zpotermsandconditions.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class TermsAndConditionsFullAnalytics_Factory implements Factory<TermsAndConditionsFullAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public TermsAndConditionsFullAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TermsAndConditionsFullAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static TermsAndConditionsFullAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new TermsAndConditionsFullAnalytics_Factory(analyticsProvider);
  }

  public static TermsAndConditionsFullAnalytics newInstance(Analytics analytics) {
    return new TermsAndConditionsFullAnalytics(analytics);
  }
}
