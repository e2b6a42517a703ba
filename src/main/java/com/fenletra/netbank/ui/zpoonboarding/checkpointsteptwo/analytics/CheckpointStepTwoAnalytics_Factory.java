package com.fenletra.netbank.ui.zpoonboarding.checkpointsteptwo.analytics;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Builds a new CheckpointStepTwoAnalytics on every get() call; nothing here caches the instance,
 * so any sharing depends on how the provider is scoped.
 */
public final class CheckpointStepTwoAnalytics_Factory implements d_2<CheckpointStepTwoAnalytics> {
  private final h_2<Analytics> analyticsProvider;

  public CheckpointStepTwoAnalytics_Factory(h_2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CheckpointStepTwoAnalytics get() {
    // The Analytics dependency is resolved from its provider at each call, not once at
    // construction.
    return newInstance(this.analyticsProvider.get());
  }

  public static CheckpointStepTwoAnalytics_Factory create(h_2<Analytics> analyticsProvider) {
    return new CheckpointStepTwoAnalytics_Factory(analyticsProvider);
  }

  public static CheckpointStepTwoAnalytics newInstance(Analytics analytics) {
    return new CheckpointStepTwoAnalytics(analytics);
  }
}
