/*
 * Supplies the StatusTrackerAnalytics binding by delegating to
 * StatusTrackerModule.providesStatusTrackerAnalytics, so the module method, not this class, picks
 * the implementation. Each get() asks the Analytics provider for a value and passes it, with the
 * stored module, to the static helper.
 */
package com.fenletra.creditcard.appstatustracker.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.creditcard.appstatustracker.ui.StatusTrackerAnalytics;
import com.fenletra.netbank.analytics.Analytics;

public final class StatusTrackerModule_ProvidesStatusTrackerAnalyticsFactory
    implements Factory<StatusTrackerAnalytics> {
  /**
   * Kept because providesStatusTrackerAnalytics is an instance method of the module.
   */
  private final StatusTrackerModule module;

  private final Provider<Analytics> analyticsProvider;

  public StatusTrackerModule_ProvidesStatusTrackerAnalyticsFactory(StatusTrackerModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public StatusTrackerAnalytics get() {
    return providesStatusTrackerAnalytics(module, analyticsProvider.get());
  }

  public static StatusTrackerModule_ProvidesStatusTrackerAnalyticsFactory create(
      StatusTrackerModule module, Provider<Analytics> analyticsProvider) {
    return new StatusTrackerModule_ProvidesStatusTrackerAnalyticsFactory(module, analyticsProvider);
  }

  public static StatusTrackerAnalytics providesStatusTrackerAnalytics(StatusTrackerModule instance,
      Analytics analytics) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null binding fails here at injection time.
    return Preconditions.checkNotNullFromProvides(instance.providesStatusTrackerAnalytics(analytics));
  }
}
