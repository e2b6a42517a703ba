package com.fenletra.profileswitching.ui.analytics;

import di.Factory;
import di.Provider2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Builds a DeleteProfileAnalytics per get call, resolving Analytics anew each time;
 * DeleteProfileViewModel_Factory receives these through its own provider.
 */
public final class DeleteProfileAnalytics_Factory implements Factory<DeleteProfileAnalytics> {
  private final Provider2<Analytics> analyticsProvider;

  public DeleteProfileAnalytics_Factory(Provider2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DeleteProfileAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  /**
   * Stores the provider without calling it.
   */
  public static DeleteProfileAnalytics_Factory create(Provider2<Analytics> analyticsProvider) {
    return new DeleteProfileAnalytics_Factory(analyticsProvider);
  }

  public static DeleteProfileAnalytics newInstance(Analytics analytics) {
    return new DeleteProfileAnalytics(analytics);
  }
}
