/*
 * Lets Dagger obtain DeleteProfileAnalytics, the type that DeleteProfileViewModel_Factory requests
 * as its analytics dependency. The only state it holds is the Analytics provider.
 */
package com.fenletra.profileswitching.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class DeleteProfileAnalytics_Factory implements Factory<DeleteProfileAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public DeleteProfileAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DeleteProfileAnalytics get() {
    // Each call builds a separate DeleteProfileAnalytics around the Analytics the provider returns
    // at that moment.
    return newInstance(analyticsProvider.get());
  }

  public static DeleteProfileAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new DeleteProfileAnalytics_Factory(analyticsProvider);
  }

  public static DeleteProfileAnalytics newInstance(Analytics analytics) {
    return new DeleteProfileAnalytics(analytics);
  }
}
