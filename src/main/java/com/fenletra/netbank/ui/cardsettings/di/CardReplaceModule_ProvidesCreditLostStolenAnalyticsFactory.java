/*
 * Supplies the lost-and-stolen card analytics. On each get() it passes the Analytics value from
 * its provider into the module's providesCreditLostStolenAnalytics and returns the result only if
 * it is not null.
 */
package com.fenletra.netbank.ui.cardsettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.ui.cardsettings.analytics.CardLostStolenAnalytics;

public final class CardReplaceModule_ProvidesCreditLostStolenAnalyticsFactory implements Factory<CardLostStolenAnalytics> {
  private final CardReplaceModule module;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The analytics provider is stored, not called, until get() runs.
   */
  public CardReplaceModule_ProvidesCreditLostStolenAnalyticsFactory(CardReplaceModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CardLostStolenAnalytics get() {
    return providesCreditLostStolenAnalytics(module, analyticsProvider.get());
  }

  public static CardReplaceModule_ProvidesCreditLostStolenAnalyticsFactory create(
      CardReplaceModule module, Provider<Analytics> analyticsProvider) {
    return new CardReplaceModule_ProvidesCreditLostStolenAnalyticsFactory(module, analyticsProvider);
  }

  /**
   * Callers that already have an Analytics value can use this directly. A null from the module
   * throws NullPointerException rather than reaching the caller.
   */
  public static CardLostStolenAnalytics providesCreditLostStolenAnalytics(CardReplaceModule module,
      Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(module.providesCreditLostStolenAnalytics(analytics));
  }
}
