/*
 * Supplies FaceScanConsentAnalytics to Dagger. The Analytics provider captured at creation is
 * resolved inside get, and newInstance turns that Analytics into a new FaceScanConsentAnalytics.
 */
package com.fenletra.netbank.idv.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class FaceScanConsentAnalytics_Factory implements Factory<FaceScanConsentAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public FaceScanConsentAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FaceScanConsentAnalytics get() {
    // Deferring provider.get() until here means no Analytics is fetched until a consumer actually
    // requests an instance.
    return newInstance(analyticsProvider.get());
  }

  public static FaceScanConsentAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new FaceScanConsentAnalytics_Factory(analyticsProvider);
  }

  public static FaceScanConsentAnalytics newInstance(Analytics analytics) {
    return new FaceScanConsentAnalytics(analytics);
  }
}
