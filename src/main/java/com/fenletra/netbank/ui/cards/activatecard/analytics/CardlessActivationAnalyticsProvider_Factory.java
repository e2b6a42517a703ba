/*
 * Builds CardlessActivationAnalyticsProvider objects for Dagger from two providers, one for
 * CardActivationAnalytics and one for CardlessActivationCorporateCardsFlag. create stores both
 * providers, and the graph then calls get whenever an instance is needed. get reads each provider
 * once and passes the two values to newInstance, which runs the constructor; newInstance can also
 * be called directly when both dependencies are already in hand.
 */
package com.fenletra.netbank.ui.cards.activatecard.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.cards.carousel.business.flag.CardlessActivationCorporateCardsFlag;

public final class CardlessActivationAnalyticsProvider_Factory implements Factory<CardlessActivationAnalyticsProvider> {
  private final Provider<CardActivationAnalytics> analyticsProvider;

  private final Provider<CardlessActivationCorporateCardsFlag> cardlessActivationCorporateCardsFlagProvider;

  public CardlessActivationAnalyticsProvider_Factory(
      Provider<CardActivationAnalytics> analyticsProvider,
      Provider<CardlessActivationCorporateCardsFlag> cardlessActivationCorporateCardsFlagProvider) {
    this.analyticsProvider = analyticsProvider;
    this.cardlessActivationCorporateCardsFlagProvider = cardlessActivationCorporateCardsFlagProvider;
  }

  @Override
  public CardlessActivationAnalyticsProvider get() {
    // Nothing is cached here, so every get call runs the constructor again with freshly read
    // provider values.
    return newInstance(analyticsProvider.get(), cardlessActivationCorporateCardsFlagProvider.get());
  }

  public static CardlessActivationAnalyticsProvider_Factory create(
      Provider<CardActivationAnalytics> analyticsProvider,
      Provider<CardlessActivationCorporateCardsFlag> cardlessActivationCorporateCardsFlagProvider) {
    return new CardlessActivationAnalyticsProvider_Factory(analyticsProvider, cardlessActivationCorporateCardsFlagProvider);
  }

  /**
   * Static, so the same construction is available without building a factory or supplying
   * providers.
   */
  public static CardlessActivationAnalyticsProvider newInstance(
      CardActivationAnalytics analytics,
      CardlessActivationCorporateCardsFlag cardlessActivationCorporateCardsFlag) {
    return new CardlessActivationAnalyticsProvider(analytics, cardlessActivationCorporateCardsFlag);
  }
}
