/*
 * Builds MeltaTecAnalyticsImpl instances for Dagger. get pulls an Analytics from the held provider
 * on every call and constructs a new implementation with it. newInstance serves callers that
 * already have an Analytics.
 */
package com.fenletra.netbank.ui.meltatec.analytics.impl;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class MeltaTecAnalyticsImpl_Factory implements Factory<MeltaTecAnalyticsImpl> {
  private final Provider<Analytics> analyticsProvider;

  public MeltaTecAnalyticsImpl_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MeltaTecAnalyticsImpl get() {
    return newInstance(analyticsProvider.get());
  }

  public static MeltaTecAnalyticsImpl_Factory create(Provider<Analytics> analyticsProvider) {
    return new MeltaTecAnalyticsImpl_Factory(analyticsProvider);
  }

  public static MeltaTecAnalyticsImpl newInstance(Analytics analytics) {
    return new MeltaTecAnalyticsImpl(analytics);
  }
}
