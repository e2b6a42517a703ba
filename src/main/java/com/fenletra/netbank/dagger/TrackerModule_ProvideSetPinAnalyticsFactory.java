/*
 * Produces SetPINAnalytics by passing the graph's Analytics to
 * TrackerModule.provideSetPinAnalytics. SetPINAnalytics is the third input consumed by
 * TrackerModule_ProvideRegistrationStepAnalyticsFactory.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.registration.analytics.SetPINAnalytics;

public final class TrackerModule_ProvideSetPinAnalyticsFactory implements Factory<SetPINAnalytics> {
  private final TrackerModule module;

  private final Provider<Analytics> analyticsProvider;

  public TrackerModule_ProvideSetPinAnalyticsFactory(TrackerModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SetPINAnalytics get() {
    // Analytics is resolved afresh each call, and the module is invoked again; nothing is kept
    // between calls.
    return provideSetPinAnalytics(module, analyticsProvider.get());
  }

  public static TrackerModule_ProvideSetPinAnalyticsFactory create(TrackerModule module,
      Provider<Analytics> analyticsProvider) {
    return new TrackerModule_ProvideSetPinAnalyticsFactory(module, analyticsProvider);
  }

  /**
   * Throws NullPointerException when the module returns null, so no null SetPINAnalytics reaches
   * an injection site.
   */
  public static SetPINAnalytics provideSetPinAnalytics(TrackerModule instance, Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideSetPinAnalytics(analytics));
  }
}
