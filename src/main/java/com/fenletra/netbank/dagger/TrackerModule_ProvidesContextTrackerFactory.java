/*
 * Supplies a ContextTracker by passing an AnalyticsV2 and a MeltaTecManager into
 * TrackerModule.providesContextTracker. The instance get method resolves both dependencies and
 * forwards them to the static providesContextTracker. That static method can also be called
 * directly with ready-made arguments, and it enforces a non-null result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.AnalyticsV2;
import com.fenletra.netbank.analytics.ContextTracker;
import com.fenletra.netbank.business.meltatec.MeltaTecManager;

/**
 * Factory for ContextTracker that delegates to TrackerModule with an AnalyticsV2 and a
 * MeltaTecManager. No result is cached here.
 */
public final class TrackerModule_ProvidesContextTrackerFactory implements Factory<ContextTracker> {
  private final TrackerModule module;

  private final Provider<AnalyticsV2> analyticsProvider;

  private final Provider<MeltaTecManager> meltaTecManagerProvider;

  public TrackerModule_ProvidesContextTrackerFactory(TrackerModule module,
      Provider<AnalyticsV2> analyticsProvider,
      Provider<MeltaTecManager> meltaTecManagerProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.meltaTecManagerProvider = meltaTecManagerProvider;
  }

  @Override
  public ContextTracker get() {
    // Both providers are resolved afresh on each call: analytics first, then the MeltaTec manager.
    return providesContextTracker(module, analyticsProvider.get(), meltaTecManagerProvider.get());
  }

  /**
   * Equivalent to the constructor; the providers are stored as given and are not resolved until
   * get is called.
   */
  public static TrackerModule_ProvidesContextTrackerFactory create(TrackerModule module,
      Provider<AnalyticsV2> analyticsProvider,
      Provider<MeltaTecManager> meltaTecManagerProvider) {
    return new TrackerModule_ProvidesContextTrackerFactory(module, analyticsProvider, meltaTecManagerProvider);
  }

  public static ContextTracker providesContextTracker(TrackerModule module,
      AnalyticsV2 analytics, MeltaTecManager meltaTecManager) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(module.providesContextTracker(analytics, meltaTecManager));
  }
}
