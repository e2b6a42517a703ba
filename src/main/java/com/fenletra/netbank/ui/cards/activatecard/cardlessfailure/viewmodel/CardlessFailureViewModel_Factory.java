/*
 * Creates CardlessFailureViewModel instances for Dagger from four providers: a SavedStateHandle, a
 * CardModel, a CardlessFailureContentMapper and a CardlessActivationAnalyticsProvider. create
 * stores the providers. get reads each one and passes the values to newInstance in constructor
 * order, and newInstance calls the view model constructor. A new view model is built on every get
 * call, with no caching in this class.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.cardsettings.card.CardModel;
import com.fenletra.netbank.ui.cards.activatecard.analytics.CardlessActivationAnalyticsProvider;
import com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.mapper.CardlessFailureContentMapper;

public final class CardlessFailureViewModel_Factory implements Factory<CardlessFailureViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CardModel> modelProvider;

  private final Provider<CardlessFailureContentMapper> mapperProvider;

  private final Provider<CardlessActivationAnalyticsProvider> analyticsProvider;

  public CardlessFailureViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CardModel> modelProvider,
      Provider<CardlessFailureContentMapper> mapperProvider,
      Provider<CardlessActivationAnalyticsProvider> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.modelProvider = modelProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CardlessFailureViewModel get() {
    // Argument order must follow newInstance's parameters; the compiler catches a swap here only
    // because all four types differ.
    return newInstance(savedStateHandleProvider.get(), modelProvider.get(), mapperProvider.get(), analyticsProvider.get());
  }

  public static CardlessFailureViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CardModel> modelProvider,
      Provider<CardlessFailureContentMapper> mapperProvider,
      Provider<CardlessActivationAnalyticsProvider> analyticsProvider) {
    return new CardlessFailureViewModel_Factory(savedStateHandleProvider, modelProvider, mapperProvider, analyticsProvider);
  }

  /**
   * Static, so a view model can be built from four ready-made dependencies without any providers.
   */
  public static CardlessFailureViewModel newInstance(SavedStateHandle savedStateHandle,
      CardModel model, CardlessFailureContentMapper mapper,
      CardlessActivationAnalyticsProvider analytics) {
    return new CardlessFailureViewModel(savedStateHandle, model, mapper, analytics);
  }
}
