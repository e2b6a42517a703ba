/*
 * Produces DeRegistrationAnalytics for the graph from an Analytics dependency. get() pulls
 * Analytics from its provider and hands it to the static provideDeRegistrationAnalytics, which
 * calls TrackerModule and rejects a null result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.registration.analytics.DeRegistrationAnalytics;

public final class TrackerModule_ProvideDeRegistrationAnalyticsFactory implements Factory<DeRegistrationAnalytics> {
  private final TrackerModule module;

  /**
   * Kept as a Provider rather than a resolved Analytics, so the dependency is looked up lazily,
   * once per get().
   */
  private final Provider<Analytics> analyticsProvider;

  public TrackerModule_ProvideDeRegistrationAnalyticsFactory(TrackerModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DeRegistrationAnalytics get() {
    return provideDeRegistrationAnalytics(module, analyticsProvider.get());
  }

  public static TrackerModule_ProvideDeRegistrationAnalyticsFactory create(TrackerModule module,
      Provider<Analytics> analyticsProvider) {
    return new TrackerModule_ProvideDeRegistrationAnalyticsFactory(module, analyticsProvider);
  }

  public static DeRegistrationAnalytics provideDeRegistrationAnalytics(TrackerModule instance,
      Analytics analytics) {
    // A null from the module method ends in NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideDeRegistrationAnalytics(analytics));
  }
}
