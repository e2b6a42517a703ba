/*
 * Supplies a HomeHubInLifeAnalytics: get takes an Analytics from the stored provider and passes it
 * to the companion's provideInLifeAnalytics$ui_release, and the result goes back to the caller
 * only after a null check.
 */
package com.fenletra.homehubinlife.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.homehubinlife.ui.analytics.HomeHubInLifeAnalytics;
import com.fenletra.netbank.analytics.Analytics;

public final class HomeHubInLifeModule_Companion_ProvideInLifeAnalytics$ui_releaseFactory implements Factory<HomeHubInLifeAnalytics> {
  /**
   * This provider is asked again on every get call, so whether the same Analytics is reused
   * depends on the provider passed in, not on this factory.
   */
  private final Provider<Analytics> analyticsProvider;

  public HomeHubInLifeModule_Companion_ProvideInLifeAnalytics$ui_releaseFactory(
      Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HomeHubInLifeAnalytics get() {
    return provideInLifeAnalytics$ui_release(analyticsProvider.get());
  }

  public static HomeHubInLifeModule_Companion_ProvideInLifeAnalytics$ui_releaseFactory create(
      Provider<Analytics> analyticsProvider) {
    return new HomeHubInLifeModule_Companion_ProvideInLifeAnalytics$ui_releaseFactory(analyticsProvider);
  }

  public static HomeHubInLifeAnalytics provideInLifeAnalytics$ui_release(Analytics analytics) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so a caller of get never receives null.
    return Preconditions.checkNotNullFromProvides(HomeHubInLifeModule.Companion.provideInLifeAnalytics$ui_release(analytics));
  }
}
