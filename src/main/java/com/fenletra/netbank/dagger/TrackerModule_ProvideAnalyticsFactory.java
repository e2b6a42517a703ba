/*
 * Supplies Analytics by passing a ContextTracker, read from its provider, to the held module's
 * provideAnalytics. get and the static provideAnalytics share one path, the static method adding a
 * NullPointerException on a null result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.ContextTracker;

public final class TrackerModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final TrackerModule module;

  private final Provider<ContextTracker> contextTrackerProvider;

  public TrackerModule_ProvideAnalyticsFactory(TrackerModule module,
      Provider<ContextTracker> contextTrackerProvider) {
    this.module = module;
    this.contextTrackerProvider = contextTrackerProvider;
  }

  @Override
  public Analytics get() {
    // The tracker is requested per call, so no Analytics or ContextTracker instance is held in
    // this factory between calls.
    return provideAnalytics(module, contextTrackerProvider.get());
  }

  public static TrackerModule_ProvideAnalyticsFactory create(TrackerModule module,
      Provider<ContextTracker> contextTrackerProvider) {
    return new TrackerModule_ProvideAnalyticsFactory(module, contextTrackerProvider);
  }

  public static Analytics provideAnalytics(TrackerModule instance,
      ContextTracker contextTracker) {
    return Preconditions.checkNotNull(instance.provideAnalytics(contextTracker));
  }
}
