/*
 * Builds CheckpointStepTwoAnalytics objects from a provider of Analytics. The provider is only
 * stored at construction, so the Analytics dependency is not resolved until get() runs.
 */
package com.fenletra.netbank.ui.zpoonboarding.checkpointsteptwo.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class CheckpointStepTwoAnalytics_Factory implements Factory<CheckpointStepTwoAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public CheckpointStepTwoAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CheckpointStepTwoAnalytics get() {
    // Each call asks the provider again and constructs a new analytics object through newInstance.
    return newInstance(this.analyticsProvider.get());
  }

  public static CheckpointStepTwoAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new CheckpointStepTwoAnalytics_Factory(analyticsProvider);
  }

  public static CheckpointStepTwoAnalytics newInstance(Analytics analytics) {
    return new CheckpointStepTwoAnalytics(analytics);
  }
}
