package com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.viewmodel;

import injection.Factory;
import injection.Provider2;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.cardsettings.card.CardModel;
import com.fenletra.netbank.ui.cards.activatecard.analytics.CardlessActivationAnalyticsProvider;
import com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.mapper.CardlessFailureContentMapper;

/**
 * Creates CardlessFailureViewModel from four providers, resolved fresh on every get().
 */
public final class CardlessFailureViewModel_Factory implements Factory<CardlessFailureViewModel> {
  private final Provider2<SavedStateHandle> savedStateHandleProvider;

  private final Provider2<CardModel> modelProvider;

  private final Provider2<CardlessFailureContentMapper> mapperProvider;

  private final Provider2<CardlessActivationAnalyticsProvider> analyticsProvider;

  public CardlessFailureViewModel_Factory(Provider2<SavedStateHandle> savedStateHandleProvider,
      Provider2<CardModel> modelProvider,
      Provider2<CardlessFailureContentMapper> mapperProvider,
      Provider2<CardlessActivationAnalyticsProvider> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.modelProvider = modelProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CardlessFailureViewModel get() {
    // Dependencies are resolved in constructor order: saved state, card model, mapper, analytics.
    return newInstance(savedStateHandleProvider.get(), modelProvider.get(), mapperProvider.get(), analyticsProvider.get());
  }

  public static CardlessFailureViewModel_Factory create(
      Provider2<SavedStateHandle> savedStateHandleProvider,
      Provider2<CardModel> modelProvider,
      Provider2<CardlessFailureContentMapper> mapperProvider,
      Provider2<CardlessActivationAnalyticsProvider> analyticsProvider) {
    return new CardlessFailureViewModel_Factory(savedStateHandleProvider, modelProvider, mapperProvider, analyticsProvider);
  }

  /**
   * Static path for callers holding the dependencies; argument order must match the view model
   * constructor.
   */
  public static CardlessFailureViewModel newInstance(SavedStateHandle savedStateHandle,
      CardModel model, CardlessFailureContentMapper mapper,
      CardlessActivationAnalyticsProvider analytics) {
    return new CardlessFailureViewModel(savedStateHandle, model, mapper, analytics);
  }
}
