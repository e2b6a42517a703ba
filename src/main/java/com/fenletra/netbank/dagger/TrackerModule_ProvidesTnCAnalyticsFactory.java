/*
 * Builds TnCAnalytics by feeding an Analytics instance from its provider into
 * TrackerModule.providesTnCAnalytics. get resolves the provider on every call, and the static
 * providesTnCAnalytics enforces that the module returns non-null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.termsandconditions.TnCAnalytics;

public final class TrackerModule_ProvidesTnCAnalyticsFactory implements Factory<TnCAnalytics> {
  private final TrackerModule module;

  private final Provider<Analytics> analyticsProvider;

  public TrackerModule_ProvidesTnCAnalyticsFactory(TrackerModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TnCAnalytics get() {
    return providesTnCAnalytics(module, analyticsProvider.get());
  }

  public static TrackerModule_ProvidesTnCAnalyticsFactory create(TrackerModule module,
      Provider<Analytics> analyticsProvider) {
    return new TrackerModule_ProvidesTnCAnalyticsFactory(module, analyticsProvider);
  }

  public static TnCAnalytics providesTnCAnalytics(TrackerModule module, Analytics analytics) {
    // checkNotNullFromProvides throws a NullPointerException on a null module result, so get never
    // returns null.
    return Preconditions.checkNotNullFromProvides(module.providesTnCAnalytics(analytics));
  }
}
