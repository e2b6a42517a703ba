/*
 * Supplies CardlessNewOriginationConsentViewModel instances from four providers: the saved state
 * handle, card model, content mapper and analytics. On each get it reads every provider and passes
 * the values to newInstance, which calls the constructor in that same order. create builds the
 * factory from the providers without reading any of them.
 */
package com.fenletra.netbank.ui.cards.activatecard.neworiginationconsent.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.cardsettings.card.CardModel;
import com.fenletra.netbank.ui.cards.activatecard.analytics.CardActivationAnalytics;
import com.fenletra.netbank.ui.cards.activatecard.neworiginationconsent.mapper.NewOriginationConsentContentMapper;

public final class CardlessNewOriginationConsentViewModel_Factory implements Factory<CardlessNewOriginationConsentViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CardModel> modelProvider;

  private final Provider<NewOriginationConsentContentMapper> mapperProvider;

  private final Provider<CardActivationAnalytics> analyticsProvider;

  /**
   * Stores the providers unread, so nothing is resolved until get runs.
   */
  public CardlessNewOriginationConsentViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<CardModel> modelProvider,
      Provider<NewOriginationConsentContentMapper> mapperProvider,
      Provider<CardActivationAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.modelProvider = modelProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CardlessNewOriginationConsentViewModel get() {
    // Each call resolves all four providers again and builds a new ViewModel; the argument order
    // must match the constructor's parameter order.
    return newInstance(savedStateHandleProvider.get(), modelProvider.get(), mapperProvider.get(), analyticsProvider.get());
  }

  public static CardlessNewOriginationConsentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<CardModel> modelProvider,
      Provider<NewOriginationConsentContentMapper> mapperProvider,
      Provider<CardActivationAnalytics> analyticsProvider) {
    return new CardlessNewOriginationConsentViewModel_Factory(savedStateHandleProvider, modelProvider, mapperProvider, analyticsProvider);
  }

  public static CardlessNewOriginationConsentViewModel newInstance(SavedStateHandle savedStateHandle,
      CardModel model, NewOriginationConsentContentMapper mapper,
      CardActivationAnalytics analytics) {
    return new CardlessNewOriginationConsentViewModel(savedStateHandle, model, mapper, analytics);
  }
}
