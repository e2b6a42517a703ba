/*
 * Builds CardlessNewOriginationBenefitsViewModel for Dagger. Four providers are kept from
 * construction, and get() asks each one for a value and hands the values to newInstance, which
 * calls the ViewModel constructor. create wraps providers into a factory, and newInstance takes
 * values that are already resolved. No result is cached, so each get() makes a new ViewModel.
 */
package com.fenletra.netbank.ui.cards.activatecard.neworiginationbenefits.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.cardsettings.card.CardModel;
import com.fenletra.netbank.ui.cards.activatecard.analytics.CardActivationAnalytics;
import com.fenletra.netbank.ui.cards.activatecard.neworiginationbenefits.mapper.NewOriginationBenefitsContentMapper;

public final class CardlessNewOriginationBenefitsViewModel_Factory implements Factory<CardlessNewOriginationBenefitsViewModel> {
  /**
   * Providers are kept unresolved, so dependencies are requested only when get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CardModel> modelProvider;

  private final Provider<NewOriginationBenefitsContentMapper> mapperProvider;

  private final Provider<CardActivationAnalytics> analyticsProvider;

  public CardlessNewOriginationBenefitsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<CardModel> modelProvider,
      Provider<NewOriginationBenefitsContentMapper> mapperProvider,
      Provider<CardActivationAnalytics> analyticsProvider) {
    // Providers are stored as given, with no null check.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.modelProvider = modelProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CardlessNewOriginationBenefitsViewModel get() {
    // Arguments are evaluated left to right, so saved state is requested first and analytics last.
    // If any provider throws, no ViewModel is built.
    return newInstance(savedStateHandleProvider.get(), modelProvider.get(), mapperProvider.get(), analyticsProvider.get());
  }

  public static CardlessNewOriginationBenefitsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<CardModel> modelProvider,
      Provider<NewOriginationBenefitsContentMapper> mapperProvider,
      Provider<CardActivationAnalytics> analyticsProvider) {
    return new CardlessNewOriginationBenefitsViewModel_Factory(savedStateHandleProvider, modelProvider, mapperProvider, analyticsProvider);
  }

  public static CardlessNewOriginationBenefitsViewModel newInstance(
      SavedStateHandle savedStateHandle, CardModel model, NewOriginationBenefitsContentMapper mapper,
      CardActivationAnalytics analytics) {
    // Argument order follows the ViewModel constructor.
    return new CardlessNewOriginationBenefitsViewModel(savedStateHandle, model, mapper, analytics);
  }
}
