/*
 * Supplies a CardlessResultsAnalyticsBehaviour from the module's provideCardActivationStrategy,
 * feeding it a CardActivationAnalytics taken from the held provider. get resolves the analytics
 * dependency on every call and then delegates to the static method. This factory adds no caching
 * of its own.
 */
package com.fenletra.netbank.ui.cards.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.netbank.ui.cards.activatecard.analytics.CardActivationAnalytics;
import com.fenletra.netbank.ui.cards.activatecard.cardlessresult.viewmodel.CardlessResultsAnalyticsBehaviour;

public final class CardActivationModule_ProvideCardActivationStrategyFactory implements Factory<CardlessResultsAnalyticsBehaviour> {
  private final CardActivationModule module;

  private final Provider<CardActivationAnalytics> cardActivationAnalyticsProvider;

  public CardActivationModule_ProvideCardActivationStrategyFactory(CardActivationModule module,
      Provider<CardActivationAnalytics> cardActivationAnalyticsProvider) {
    this.module = module;
    this.cardActivationAnalyticsProvider = cardActivationAnalyticsProvider;
  }

  @Override
  public CardlessResultsAnalyticsBehaviour get() {
    // The analytics value is fetched from its provider first, on each call, and only then is the
    // module method run.
    return provideCardActivationStrategy(module, cardActivationAnalyticsProvider.get());
  }

  public static CardActivationModule_ProvideCardActivationStrategyFactory create(CardActivationModule module,
      Provider<CardActivationAnalytics> cardActivationAnalyticsProvider) {
    return new CardActivationModule_ProvideCardActivationStrategyFactory(module, cardActivationAnalyticsProvider);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides if the module returns null
   * instead of a behaviour.
   */
  public static CardlessResultsAnalyticsBehaviour provideCardActivationStrategy(CardActivationModule instance,
      CardActivationAnalytics cardActivationAnalytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardActivationStrategy(cardActivationAnalytics));
  }
}
