/*
 * Builds ProfileSuccessAnalytics objects for the dependency graph. get fetches an Analytics from
 * the held provider on each call and passes it to newInstance, so every call produces a fresh
 * instance rather than a cached one.
 */
package com.fenletra.netbank.ui.zpoonboarding.profilesuccess.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class ProfileSuccessAnalytics_Factory implements Factory<ProfileSuccessAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public ProfileSuccessAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ProfileSuccessAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static ProfileSuccessAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new ProfileSuccessAnalytics_Factory(analyticsProvider);
  }

  public static ProfileSuccessAnalytics newInstance(Analytics analytics) {
    return new ProfileSuccessAnalytics(analytics);
  }
}
