/*
 * Dagger factory for ScreenShareControlAnalyticsImpl, whose only dependency is Analytics. get
 * resolves the provider and builds a new instance through newInstance on every call, while create
 * wraps a provider without resolving it.
 */
package com.fenletra.screenshareprotect.ui.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class ScreenShareControlAnalyticsImpl_Factory implements Factory<ScreenShareControlAnalyticsImpl> {
  private final Provider<Analytics> analyticsProvider;

  public ScreenShareControlAnalyticsImpl_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ScreenShareControlAnalyticsImpl get() {
    return newInstance(analyticsProvider.get());
  }

  public static ScreenShareControlAnalyticsImpl_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new ScreenShareControlAnalyticsImpl_Factory(analyticsProvider);
  }

  /**
   * Lets callers build the analytics object from an Analytics they already hold.
   */
  public static ScreenShareControlAnalyticsImpl newInstance(Analytics analytics) {
    return new ScreenShareControlAnalyticsImpl(analytics);
  }
}
