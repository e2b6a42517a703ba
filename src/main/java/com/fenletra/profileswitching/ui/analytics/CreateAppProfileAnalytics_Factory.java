/*
 * Produces CreateAppProfileAnalytics for Dagger by pairing a stored Analytics provider with the
 * one-argument constructor reached through newInstance.
 */
package com.fenletra.profileswitching.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class CreateAppProfileAnalytics_Factory implements Factory<CreateAppProfileAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public CreateAppProfileAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CreateAppProfileAnalytics get() {
    // The provider is consulted here, not in the constructor, so the Analytics is looked up only
    // when a CreateAppProfileAnalytics is actually requested.
    return newInstance(analyticsProvider.get());
  }

  public static CreateAppProfileAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new CreateAppProfileAnalytics_Factory(analyticsProvider);
  }

  public static CreateAppProfileAnalytics newInstance(Analytics analytics) {
    return new CreateAppProfileAnalytics(analytics);
  }
}
