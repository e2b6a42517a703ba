/*
 * Supplies BPayAnalytics for Dagger by passing a general Analytics instance to
 * BPayModule.providesBPayAnalytics. That instance is fetched from its provider on each get().
 */
package com.fenletra.netbank.ui.legacypayments.bpay.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.ui.legacypayments.analytics.BPayAnalytics;

public final class BPayModule_ProvidesBPayAnalyticsFactory implements Factory<BPayAnalytics> {
  private final BPayModule module;

  private final Provider<Analytics> analyticsProvider;

  public BPayModule_ProvidesBPayAnalyticsFactory(BPayModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BPayAnalytics get() {
    // The Analytics provider is queried per request, so the scoping of that provider decides
    // whether the wrapped instance is shared.
    return providesBPayAnalytics(module, analyticsProvider.get());
  }

  public static BPayModule_ProvidesBPayAnalyticsFactory create(BPayModule module,
      Provider<Analytics> analyticsProvider) {
    return new BPayModule_ProvidesBPayAnalyticsFactory(module, analyticsProvider);
  }

  public static BPayAnalytics providesBPayAnalytics(BPayModule instance, Analytics analytics) {
    // checkNotNull turns a null module result into a NullPointerException.
    return Preconditions.checkNotNull(instance.providesBPayAnalytics(analytics));
  }
}
