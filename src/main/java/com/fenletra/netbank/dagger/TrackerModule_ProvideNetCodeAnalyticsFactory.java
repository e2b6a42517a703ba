/*
 * Produces NetCodeAnalytics by handing the graph's Analytics to
 * TrackerModule.provideNetCodeAnalytics. NetCodeAnalytics is the second input consumed by
 * TrackerModule_ProvideRegistrationStepAnalyticsFactory.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.registration.analytics.NetCodeAnalytics;

public final class TrackerModule_ProvideNetCodeAnalyticsFactory implements Factory<NetCodeAnalytics> {
  private final TrackerModule module;

  private final Provider<Analytics> analyticsProvider;

  public TrackerModule_ProvideNetCodeAnalyticsFactory(TrackerModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NetCodeAnalytics get() {
    // Analytics is resolved on each call, and the module builds or returns the value each time;
    // this factory caches nothing.
    return provideNetCodeAnalytics(module, analyticsProvider.get());
  }

  public static TrackerModule_ProvideNetCodeAnalyticsFactory create(TrackerModule module,
      Provider<Analytics> analyticsProvider) {
    return new TrackerModule_ProvideNetCodeAnalyticsFactory(module, analyticsProvider);
  }

  /**
   * A null from the module is turned into NullPointerException rather than injected.
   */
  public static NetCodeAnalytics provideNetCodeAnalytics(TrackerModule instance,
      Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetCodeAnalytics(analytics));
  }
}
