/*
 * Creates BusinessProfileSetupConfirmationAnalytics instances for the Dagger graph. The static
 * create wraps an Analytics provider in a factory, and get reads that provider and passes the
 * result to newInstance.
 */
package com.fenletra.profileswitching.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class BusinessProfileSetupConfirmationAnalytics_Factory implements Factory<BusinessProfileSetupConfirmationAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public BusinessProfileSetupConfirmationAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BusinessProfileSetupConfirmationAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static BusinessProfileSetupConfirmationAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new BusinessProfileSetupConfirmationAnalytics_Factory(analyticsProvider);
  }

  /**
   * This path skips the provider entirely, so a caller that already holds an Analytics can build
   * the object directly with the same constructor get uses.
   */
  public static BusinessProfileSetupConfirmationAnalytics newInstance(Analytics analytics) {
    return new BusinessProfileSetupConfirmationAnalytics(analytics);
  }
}
