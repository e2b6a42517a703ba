/*
 * Produces LoginAnalytics by passing the graph's Analytics to TrackerModule.provideLoginAnalytics.
 * LoginAnalytics is also the first input of TrackerModule_ProvideRegistrationStepAnalyticsFactory.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.registration.analytics.LoginAnalytics;

public final class TrackerModule_ProvideLoginAnalyticsFactory implements Factory<LoginAnalytics> {
  private final TrackerModule module;

  private final Provider<Analytics> analyticsProvider;

  public TrackerModule_ProvideLoginAnalyticsFactory(TrackerModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LoginAnalytics get() {
    // Each call resolves Analytics again and asks the module for a fresh result; nothing is stored
    // between calls.
    return provideLoginAnalytics(module, analyticsProvider.get());
  }

  public static TrackerModule_ProvideLoginAnalyticsFactory create(TrackerModule module,
      Provider<Analytics> analyticsProvider) {
    return new TrackerModule_ProvideLoginAnalyticsFactory(module, analyticsProvider);
  }

  /**
   * Throws NullPointerException when the module returns null, so no null LoginAnalytics is
   * injected.
   */
  public static LoginAnalytics provideLoginAnalytics(TrackerModule instance, Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginAnalytics(analytics));
  }
}
