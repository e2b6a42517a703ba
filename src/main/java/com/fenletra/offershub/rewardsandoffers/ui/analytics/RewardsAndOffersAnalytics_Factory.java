/*
 * Builds RewardsAndOffersAnalytics objects for Dagger from two providers, one for Analytics and
 * one for OffersMapper. get() takes a value from each provider and passes both to newInstance,
 * which calls the constructor.
 */
package com.fenletra.offershub.rewardsandoffers.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.offershub.rewardsandoffers.ui.base.view.mapper.OffersMapper;

public final class RewardsAndOffersAnalytics_Factory implements Factory<RewardsAndOffersAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<OffersMapper> offersMapperProvider;

  public RewardsAndOffersAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<OffersMapper> offersMapperProvider) {
    this.analyticsProvider = analyticsProvider;
    this.offersMapperProvider = offersMapperProvider;
  }

  @Override
  public RewardsAndOffersAnalytics get() {
    // Both providers are asked again on each call, so every get() returns a separate
    // RewardsAndOffersAnalytics.
    return newInstance(analyticsProvider.get(), offersMapperProvider.get());
  }

  public static RewardsAndOffersAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<OffersMapper> offersMapperProvider) {
    return new RewardsAndOffersAnalytics_Factory(analyticsProvider, offersMapperProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can construct an instance directly
   * without going through the providers.
   */
  public static RewardsAndOffersAnalytics newInstance(Analytics analytics,
      OffersMapper offersMapper) {
    return new RewardsAndOffersAnalytics(analytics, offersMapper);
  }
}
