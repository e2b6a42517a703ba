/*
 * Builds CheckpointCompleteAnalytics instances for Dagger: the factory keeps one Provider of
 * Analytics, and each get() call asks it for an Analytics and passes that to newInstance, which
 * calls the constructor.
 */
package com.fenletra.netbank.ui.zpoonboarding.checkpointcompleteonboarding.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class CheckpointCompleteAnalytics_Factory implements Factory<CheckpointCompleteAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public CheckpointCompleteAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CheckpointCompleteAnalytics get() {
    // The provider is asked again on every call, so whether instances share one Analytics depends
    // on that binding's scope.
    return newInstance(analyticsProvider.get());
  }

  public static CheckpointCompleteAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new CheckpointCompleteAnalytics_Factory(analyticsProvider);
  }

  public static CheckpointCompleteAnalytics newInstance(Analytics analytics) {
    return new CheckpointCompleteAnalytics(analytics);
  }
}
