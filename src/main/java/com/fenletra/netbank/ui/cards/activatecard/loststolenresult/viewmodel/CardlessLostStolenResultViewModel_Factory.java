/*
 * Builds CardlessLostStolenResultViewModel instances for Dagger. The six providers are kept from
 * construction, and each get() takes one value from every provider and passes them to newInstance,
 * which calls the ViewModel constructor. The static create method turns providers into a factory,
 * while newInstance takes values that are already resolved. Nothing is cached, so every get()
 * yields a new ViewModel.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenresult.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.cardsettings.card.CardModel;
import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.netbank.ui.cards.activatecard.analytics.CardlessActivationAnalyticsProvider;
import com.fenletra.netbank.ui.cards.activatecard.loststolenresult.mapper.CardlessLostStolenResultContentMapper;
import com.fenletra.netbank.ui.cards.di.CardActivationSwitch;

public final class CardlessLostStolenResultViewModel_Factory implements Factory<CardlessLostStolenResultViewModel> {
  /**
   * Providers are kept unresolved, so no dependency is requested until get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CardModel> modelProvider;

  private final Provider<CardlessLostStolenResultContentMapper> mapperProvider;

  private final Provider<TokenisationManager> tokenisationManagerProvider;

  private final Provider<CardActivationSwitch> cardActivationSwitchProvider;

  private final Provider<CardlessActivationAnalyticsProvider> analyticsProvider;

  public CardlessLostStolenResultViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CardModel> modelProvider,
      Provider<CardlessLostStolenResultContentMapper> mapperProvider,
      Provider<TokenisationManager> tokenisationManagerProvider,
      Provider<CardActivationSwitch> cardActivationSwitchProvider,
      Provider<CardlessActivationAnalyticsProvider> analyticsProvider) {
    // Providers are stored as given, with no null check, so a null provider only shows up as an
    // exception when get() calls it.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.modelProvider = modelProvider;
    this.mapperProvider = mapperProvider;
    this.tokenisationManagerProvider = tokenisationManagerProvider;
    this.cardActivationSwitchProvider = cardActivationSwitchProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CardlessLostStolenResultViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, saved
    // state first and analytics last. If one of them throws, the build stops before the
    // constructor runs.
    return newInstance(savedStateHandleProvider.get(), modelProvider.get(), mapperProvider.get(), tokenisationManagerProvider.get(), cardActivationSwitchProvider.get(), analyticsProvider.get());
  }

  public static CardlessLostStolenResultViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CardModel> modelProvider,
      Provider<CardlessLostStolenResultContentMapper> mapperProvider,
      Provider<TokenisationManager> tokenisationManagerProvider,
      Provider<CardActivationSwitch> cardActivationSwitchProvider,
      Provider<CardlessActivationAnalyticsProvider> analyticsProvider) {
    return new CardlessLostStolenResultViewModel_Factory(savedStateHandleProvider, modelProvider, mapperProvider, tokenisationManagerProvider, cardActivationSwitchProvider, analyticsProvider);
  }

  /**
   * Parameter order mirrors the ViewModel constructor. All six types differ, so a mismatch fails
   * to compile instead of passing a wrong value.
   */
  public static CardlessLostStolenResultViewModel newInstance(SavedStateHandle savedStateHandle,
      CardModel model, CardlessLostStolenResultContentMapper mapper,
      TokenisationManager tokenisationManager, CardActivationSwitch cardActivationSwitch,
      CardlessActivationAnalyticsProvider analytics) {
    return new CardlessLostStolenResultViewModel(savedStateHandle, model, mapper, tokenisationManager, cardActivationSwitch, analytics);
  }
}
