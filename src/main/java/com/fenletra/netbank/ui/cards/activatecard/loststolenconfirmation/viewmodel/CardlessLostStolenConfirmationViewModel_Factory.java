/*
 * Dagger factory that builds the confirmation view model from four providers: saved state handle,
 * card model, content mapper and analytics. get reads each provider once per call and passes the
 * values to newInstance, so every get returns a new view model. create and newInstance are static
 * entry points that do the same work without, or with, ready-made dependencies.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenconfirmation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.cardsettings.card.CardModel;
import com.fenletra.netbank.ui.cards.activatecard.analytics.CardlessActivationAnalyticsProvider;
import com.fenletra.netbank.ui.cards.activatecard.loststolenconfirmation.mapper.ConfirmationScreenContentMapper;

public final class CardlessLostStolenConfirmationViewModel_Factory implements Factory<CardlessLostStolenConfirmationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CardModel> modelProvider;

  private final Provider<ConfirmationScreenContentMapper> mapperProvider;

  private final Provider<CardlessActivationAnalyticsProvider> analyticsProvider;

  public CardlessLostStolenConfirmationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CardModel> modelProvider,
      Provider<ConfirmationScreenContentMapper> mapperProvider,
      Provider<CardlessActivationAnalyticsProvider> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.modelProvider = modelProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CardlessLostStolenConfirmationViewModel get() {
    // Providers are read in constructor-argument order, and a provider that returns fresh objects
    // gives each view model its own dependency.
    return newInstance(savedStateHandleProvider.get(), modelProvider.get(), mapperProvider.get(), analyticsProvider.get());
  }

  /**
   * Only stores the given providers; nothing is resolved until get is called.
   */
  public static CardlessLostStolenConfirmationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CardModel> modelProvider,
      Provider<ConfirmationScreenContentMapper> mapperProvider,
      Provider<CardlessActivationAnalyticsProvider> analyticsProvider) {
    return new CardlessLostStolenConfirmationViewModel_Factory(savedStateHandleProvider, modelProvider, mapperProvider, analyticsProvider);
  }

  /**
   * Constructs the view model directly from dependencies that are already in hand; get delegates
   * here.
   */
  public static CardlessLostStolenConfirmationViewModel newInstance(
      SavedStateHandle savedStateHandle, CardModel model,
      ConfirmationScreenContentMapper mapper, CardlessActivationAnalyticsProvider analytics) {
    return new CardlessLostStolenConfirmationViewModel(savedStateHandle, model, mapper, analytics);
  }
}
