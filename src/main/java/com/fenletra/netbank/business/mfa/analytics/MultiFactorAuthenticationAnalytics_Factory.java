/*
 * Dagger factory producing MultiFactorAuthenticationAnalytics from an Analytics provider. Its get
 * method pulls from the provider each time and builds the object through newInstance.
 */
package com.fenletra.netbank.business.mfa.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class MultiFactorAuthenticationAnalytics_Factory implements Factory<MultiFactorAuthenticationAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public MultiFactorAuthenticationAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MultiFactorAuthenticationAnalytics get() {
    // Nothing is cached here, so every get call returns a new MultiFactorAuthenticationAnalytics
    // instance.
    return newInstance(analyticsProvider.get());
  }

  public static MultiFactorAuthenticationAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new MultiFactorAuthenticationAnalytics_Factory(analyticsProvider);
  }

  public static MultiFactorAuthenticationAnalytics newInstance(Analytics analytics) {
    return new MultiFactorAuthenticationAnalytics(analytics);
  }
}
