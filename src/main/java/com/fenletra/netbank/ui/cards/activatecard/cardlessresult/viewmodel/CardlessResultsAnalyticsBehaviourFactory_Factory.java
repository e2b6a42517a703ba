/*
 * Creates CardlessResultsAnalyticsBehaviourFactory objects from a single CardActivationAnalytics
 * provider. The get() method asks the provider for a value and hands it to newInstance, which
 * calls the constructor. The static create method wraps a given provider in a new instance of this
 * factory.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessresult.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.cards.activatecard.analytics.CardActivationAnalytics;

public final class CardlessResultsAnalyticsBehaviourFactory_Factory implements Factory<CardlessResultsAnalyticsBehaviourFactory> {
  private final Provider<CardActivationAnalytics> cardActivationAnalyticsProvider;

  public CardlessResultsAnalyticsBehaviourFactory_Factory(
      Provider<CardActivationAnalytics> cardActivationAnalyticsProvider) {
    this.cardActivationAnalyticsProvider = cardActivationAnalyticsProvider;
  }

  @Override
  public CardlessResultsAnalyticsBehaviourFactory get() {
    // A value is requested from the provider on every call, so whether instances share one
    // analytics object depends on the provider's scope.
    return newInstance(cardActivationAnalyticsProvider.get());
  }

  public static CardlessResultsAnalyticsBehaviourFactory_Factory create(
      Provider<CardActivationAnalytics> cardActivationAnalyticsProvider) {
    return new CardlessResultsAnalyticsBehaviourFactory_Factory(cardActivationAnalyticsProvider);
  }

  public static CardlessResultsAnalyticsBehaviourFactory newInstance(
      CardActivationAnalytics cardActivationAnalytics) {
    return new CardlessResultsAnalyticsBehaviourFactory(cardActivationAnalytics);
  }
}
