/*
 * Builds CardlessLostStolenBenefitsViewModel instances for the dependency graph. It stores one
 * Provider for each of the four constructor dependencies. Each get() call resolves all four
 * providers and passes the values, in constructor order, to newInstance. The static create method
 * wires the providers into a new factory. The providers are the only state kept, so whether
 * dependencies are shared follows their scopes.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenbenefits.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.cardsettings.card.CardModel;
import com.fenletra.netbank.ui.cards.activatecard.analytics.CardlessActivationAnalyticsProvider;
import com.fenletra.netbank.ui.cards.activatecard.loststolenbenefits.mapper.LostStolenContentMapper;

public final class CardlessLostStolenBenefitsViewModel_Factory implements Factory<CardlessLostStolenBenefitsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CardModel> modelProvider;

  private final Provider<LostStolenContentMapper> mapperProvider;

  /**
   * The constructor parameter for this provider is named analytics, and newInstance uses the same
   * name.
   */
  private final Provider<CardlessActivationAnalyticsProvider> analyticsProvider;

  public CardlessLostStolenBenefitsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<CardModel> modelProvider,
      Provider<LostStolenContentMapper> mapperProvider,
      Provider<CardlessActivationAnalyticsProvider> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.modelProvider = modelProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CardlessLostStolenBenefitsViewModel get() {
    // A value is requested from every provider on each call. The four types are distinct, so a
    // misordered argument would not compile.
    return newInstance(savedStateHandleProvider.get(), modelProvider.get(), mapperProvider.get(), analyticsProvider.get());
  }

  public static CardlessLostStolenBenefitsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<CardModel> modelProvider,
      Provider<LostStolenContentMapper> mapperProvider,
      Provider<CardlessActivationAnalyticsProvider> analyticsProvider) {
    return new CardlessLostStolenBenefitsViewModel_Factory(savedStateHandleProvider, modelProvider, mapperProvider, analyticsProvider);
  }

  /**
   * This is the only place the constructor is called. It is reached from get(), or it can be
   * called directly by code that already holds the dependencies.
   */
  public static CardlessLostStolenBenefitsViewModel newInstance(SavedStateHandle savedStateHandle,
      CardModel model, LostStolenContentMapper mapper,
      CardlessActivationAnalyticsProvider analytics) {
    return new CardlessLostStolenBenefitsViewModel(savedStateHandle, model, mapper, analytics);
  }
}
