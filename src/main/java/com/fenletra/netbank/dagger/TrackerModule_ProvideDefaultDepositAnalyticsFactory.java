/*
 * Supplies DefaultDepositAnalytics, which TrackerModule builds from an Analytics instance. The
 * same type is one of the five inputs taken by
 * TrackerModule_ProvideRegistrationStepAnalyticsFactory, so a failure here also surfaces when that
 * aggregate is built.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.registration.analytics.DefaultDepositAnalytics;

public final class TrackerModule_ProvideDefaultDepositAnalyticsFactory implements Factory<DefaultDepositAnalytics> {
  private final TrackerModule module;

  private final Provider<Analytics> analyticsProvider;

  public TrackerModule_ProvideDefaultDepositAnalyticsFactory(TrackerModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Analytics is resolved at call time, and the module runs again on each call.
   */
  @Override
  public DefaultDepositAnalytics get() {
    return provideDefaultDepositAnalytics(module, analyticsProvider.get());
  }

  public static TrackerModule_ProvideDefaultDepositAnalyticsFactory create(TrackerModule module,
      Provider<Analytics> analyticsProvider) {
    return new TrackerModule_ProvideDefaultDepositAnalyticsFactory(module, analyticsProvider);
  }

  /**
   * Rejects a null module result with NullPointerException; callers holding an Analytics can use
   * this without a provider.
   */
  public static DefaultDepositAnalytics provideDefaultDepositAnalytics(TrackerModule instance,
      Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultDepositAnalytics(analytics));
  }
}
