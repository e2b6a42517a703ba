/*
 * Builds CheckpointStartAnalytics instances for Dagger: the factory keeps one Provider of
 * Analytics, and each get() call asks it for an Analytics and passes that to newInstance, which
 * calls the constructor.
 */
package com.fenletra.netbank.ui.zpoonboarding.checkpointstartonboarding.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class CheckpointStartAnalytics_Factory implements Factory<CheckpointStartAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public CheckpointStartAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CheckpointStartAnalytics get() {
    // The provider is asked again on every call, so whether instances share one Analytics depends
    // on that binding's scope.
    return newInstance(analyticsProvider.get());
  }

  public static CheckpointStartAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new CheckpointStartAnalytics_Factory(analyticsProvider);
  }

  public static CheckpointStartAnalytics newInstance(Analytics analytics) {
    return new CheckpointStartAnalytics(analytics);
  }
}
