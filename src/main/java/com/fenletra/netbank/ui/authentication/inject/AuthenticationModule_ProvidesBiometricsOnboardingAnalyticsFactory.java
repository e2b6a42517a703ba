/*
 * Builds a BiometricsOnboardingAnalytics from an Analytics. get() reads the Analytics provider,
 * and the static method asks the AuthenticationModule singleton for the object, throwing a
 * NullPointerException if it returns null.
 */
package com.fenletra.netbank.ui.authentication.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.ui.authentication.presenter.BiometricsOnboardingAnalytics;

public final class AuthenticationModule_ProvidesBiometricsOnboardingAnalyticsFactory implements Factory<BiometricsOnboardingAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public AuthenticationModule_ProvidesBiometricsOnboardingAnalyticsFactory(
      Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BiometricsOnboardingAnalytics get() {
    return providesBiometricsOnboardingAnalytics(analyticsProvider.get());
  }

  public static AuthenticationModule_ProvidesBiometricsOnboardingAnalyticsFactory create(
      Provider<Analytics> analyticsProvider) {
    return new AuthenticationModule_ProvidesBiometricsOnboardingAnalyticsFactory(analyticsProvider);
  }

  /**
   * In the component this is reached through the DoubleCheck-wrapped provider with id 1, so every
   * presenter of one component gets the same analytics object.
   */
  public static BiometricsOnboardingAnalytics providesBiometricsOnboardingAnalytics(
      Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.INSTANCE.providesBiometricsOnboardingAnalytics(analytics));
  }
}
