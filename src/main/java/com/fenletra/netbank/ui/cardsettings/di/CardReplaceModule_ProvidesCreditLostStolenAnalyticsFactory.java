package com.fenletra.netbank.ui.cardsettings.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.ui.cardsettings.analytics.CardLostStolenAnalytics;

/**
 * The name says credit, but the returned type is CardLostStolenAnalytics. Callers bind by type,
 * not by this name.
 */
public final class CardReplaceModule_ProvidesCreditLostStolenAnalyticsFactory implements d_2<CardLostStolenAnalytics> {
  private final CardReplaceModule module;

  private final h_2<Analytics> analyticsProvider;

  public CardReplaceModule_ProvidesCreditLostStolenAnalyticsFactory(CardReplaceModule module,
      h_2<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CardLostStolenAnalytics get() {
    return providesCreditLostStolenAnalytics(module, analyticsProvider.get());
  }

  public static CardReplaceModule_ProvidesCreditLostStolenAnalyticsFactory create(
      CardReplaceModule module, h_2<Analytics> analyticsProvider) {
    return new CardReplaceModule_ProvidesCreditLostStolenAnalyticsFactory(module, analyticsProvider);
  }

  /**
   * The analytics instance is passed through unchanged to the module.
   */
  public static CardLostStolenAnalytics providesCreditLostStolenAnalytics(CardReplaceModule module,
      Analytics analytics) {
    return g_2.f(module.providesCreditLostStolenAnalytics(analytics));
  }
}
