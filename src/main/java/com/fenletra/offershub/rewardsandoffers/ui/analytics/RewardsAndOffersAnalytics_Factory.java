package com.fenletra.offershub.rewardsandoffers.ui.analytics;

import providers.Factory;
import providers.Provider2;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.offershub.rewardsandoffers.ui.base.view.mapper.OffersMapper;

/**
 * Builds a new RewardsAndOffersAnalytics on every get(); nothing is cached here, so any scoping
 * comes from the providers.
 */
public final class RewardsAndOffersAnalytics_Factory implements Factory<RewardsAndOffersAnalytics> {
  private final Provider2<Analytics> analyticsProvider;

  private final Provider2<OffersMapper> offersMapperProvider;

  public RewardsAndOffersAnalytics_Factory(Provider2<Analytics> analyticsProvider,
      Provider2<OffersMapper> offersMapperProvider) {
    this.analyticsProvider = analyticsProvider;
    this.offersMapperProvider = offersMapperProvider;
  }

  @Override
  public RewardsAndOffersAnalytics get() {
    // Both providers are read on each call, so each instance gets whatever those providers hand
    // out at that moment.
    return newInstance(analyticsProvider.get(), offersMapperProvider.get());
  }

  public static RewardsAndOffersAnalytics_Factory create(Provider2<Analytics> analyticsProvider,
      Provider2<OffersMapper> offersMapperProvider) {
    return new RewardsAndOffersAnalytics_Factory(analyticsProvider, offersMapperProvider);
  }

  /**
   * Static path lets callers build the object directly with ready dependencies, bypassing the
   * providers.
   */
  public static RewardsAndOffersAnalytics newInstance(Analytics analytics,
      OffersMapper offersMapper) {
    return new RewardsAndOffersAnalytics(analytics, offersMapper);
  }
}
