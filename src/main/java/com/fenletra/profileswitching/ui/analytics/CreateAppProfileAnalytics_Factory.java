package com.fenletra.profileswitching.ui.analytics;

import di.Factory;
import di.Provider2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Builds a CreateAppProfileAnalytics per get call; each call asks the provider again, so instances
 * are not reused by this class.
 */
public final class CreateAppProfileAnalytics_Factory implements Factory<CreateAppProfileAnalytics> {
  private final Provider2<Analytics> analyticsProvider;

  public CreateAppProfileAnalytics_Factory(Provider2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CreateAppProfileAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  /**
   * Keeps the provider unresolved until get is called.
   */
  public static CreateAppProfileAnalytics_Factory create(Provider2<Analytics> analyticsProvider) {
    return new CreateAppProfileAnalytics_Factory(analyticsProvider);
  }

  public static CreateAppProfileAnalytics newInstance(Analytics analytics) {
    return new CreateAppProfileAnalytics(analytics);
  }
}
