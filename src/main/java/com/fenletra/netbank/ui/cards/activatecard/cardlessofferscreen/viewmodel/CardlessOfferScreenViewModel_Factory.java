/*
 * Creates CardlessOfferScreenViewModel objects for Dagger from five dependency providers. The
 * constructor and create only store the providers. Each get() asks every provider for a value, in
 * constructor-parameter order, and passes those values to newInstance, which calls the ViewModel
 * constructor directly. Callers that already hold the dependencies can use newInstance without any
 * providers.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.netbank.business.cardsettings.card.CardModel;
import com.fenletra.netbank.ui.cards.activatecard.analytics.CardActivationAnalytics;
import com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.mapper.OfferScreenContentMapper;

public final class CardlessOfferScreenViewModel_Factory implements Factory<CardlessOfferScreenViewModel> {
  /**
   * Queried anew on each get(), so each ViewModel receives whatever handle the current ViewModel
   * scope binds.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CardModel> modelProvider;

  private final Provider<OfferScreenContentMapper> mapperProvider;

  private final Provider<CardActivationAnalytics> cardActivationAnalyticsProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  public CardlessOfferScreenViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CardModel> modelProvider, Provider<OfferScreenContentMapper> mapperProvider,
      Provider<CardActivationAnalytics> cardActivationAnalyticsProvider,
      Provider<AccountsModel> accountsModelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.modelProvider = modelProvider;
    this.mapperProvider = mapperProvider;
    this.cardActivationAnalyticsProvider = cardActivationAnalyticsProvider;
    this.accountsModelProvider = accountsModelProvider;
  }

  @Override
  public CardlessOfferScreenViewModel get() {
    // Whether each provider returns a fresh or a shared object depends on how that binding is
    // scoped, not on this factory.
    return newInstance(savedStateHandleProvider.get(), modelProvider.get(), mapperProvider.get(), cardActivationAnalyticsProvider.get(), accountsModelProvider.get());
  }

  public static CardlessOfferScreenViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<CardModel> modelProvider,
      Provider<OfferScreenContentMapper> mapperProvider,
      Provider<CardActivationAnalytics> cardActivationAnalyticsProvider,
      Provider<AccountsModel> accountsModelProvider) {
    // Static equivalent of the constructor, taking the same providers in the same order.
    return new CardlessOfferScreenViewModel_Factory(savedStateHandleProvider, modelProvider, mapperProvider, cardActivationAnalyticsProvider, accountsModelProvider);
  }

  public static CardlessOfferScreenViewModel newInstance(SavedStateHandle savedStateHandle,
      CardModel model, OfferScreenContentMapper mapper,
      CardActivationAnalytics cardActivationAnalytics, AccountsModel accountsModel) {
    // The argument order must match the CardlessOfferScreenViewModel constructor's parameter order
    // exactly.
    return new CardlessOfferScreenViewModel(savedStateHandle, model, mapper, cardActivationAnalytics, accountsModel);
  }
}
