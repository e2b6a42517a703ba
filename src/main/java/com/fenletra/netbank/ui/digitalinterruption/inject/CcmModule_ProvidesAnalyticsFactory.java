/*
 * Turns an Analytics instance into DigitalInterruptionAnalytics through the module's
 * providesAnalytics. get() reads the Analytics provider on every call, and a null module result is
 * rejected with a NullPointerException.
 */
package com.fenletra.netbank.ui.digitalinterruption.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.ui.digitalinterruption.analytics.DigitalInterruptionAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CcmModule_ProvidesAnalyticsFactory implements Factory<DigitalInterruptionAnalytics> {
  private final CcmModule module;

  private final Provider<Analytics> analyticsProvider;

  @Override
  public DigitalInterruptionAnalytics get() {
    return providesAnalytics(module, analyticsProvider.get());
  }

  public CcmModule_ProvidesAnalyticsFactory(CcmModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  public static CcmModule_ProvidesAnalyticsFactory create(CcmModule module,
      Provider<Analytics> analyticsProvider) {
    return new CcmModule_ProvidesAnalyticsFactory(module, analyticsProvider);
  }

  // DaggerCcmComponent calls this static form directly with the Analytics from UiAppComponent, so
  // no caching provider is involved and each call asks the module again.
  public static DigitalInterruptionAnalytics providesAnalytics(CcmModule instance,
      Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.providesAnalytics(analytics));
  }
}
