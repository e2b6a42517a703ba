/*
 * Builds a CardActivationResultViewModel for Dagger from seven providers. create() wraps the
 * providers in a new factory. get() asks each provider for a value and hands all seven to
 * newInstance, which calls the view-model constructor. newInstance can also be called directly
 * when the values are already at hand. The only state is the final provider fields, so each get()
 * builds a fresh view model from whatever the providers return at that moment.
 */
package com.fenletra.netbank.ui.cards.activatecard.result.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.cardsettings.card.CardModel;
import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.netbank.ui.cards.activatecard.analytics.CardActivationAnalytics;
import com.fenletra.netbank.ui.cards.activatecard.result.mapper.CardActivationResultMapper;
import com.fenletra.netbank.ui.cards.activatecard.result.mapper.CardActivationSuccessResultMapper;
import com.fenletra.netbank.ui.cards.activatecard.result.rules.ActivationResultRules;

public final class CardActivationResultViewModel_Factory implements Factory<CardActivationResultViewModel> {
  /**
   * The dependencies are held as providers rather than values, so each one is obtained only when
   * get() runs.
   */
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<CardModel> modelProvider;

  private final Provider<TokenisationManager> tokenisationManagerProvider;

  private final Provider<CardActivationResultMapper> mapperProvider;

  private final Provider<CardActivationSuccessResultMapper> successResultMapperProvider;

  private final Provider<ActivationResultRules> rulesProvider;

  private final Provider<CardActivationAnalytics> cardActivationAnalyticsProvider;

  public CardActivationResultViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<CardModel> modelProvider, Provider<TokenisationManager> tokenisationManagerProvider,
      Provider<CardActivationResultMapper> mapperProvider,
      Provider<CardActivationSuccessResultMapper> successResultMapperProvider,
      Provider<ActivationResultRules> rulesProvider,
      Provider<CardActivationAnalytics> cardActivationAnalyticsProvider) {
    this.stateProvider = stateProvider;
    this.modelProvider = modelProvider;
    this.tokenisationManagerProvider = tokenisationManagerProvider;
    this.mapperProvider = mapperProvider;
    this.successResultMapperProvider = successResultMapperProvider;
    this.rulesProvider = rulesProvider;
    this.cardActivationAnalyticsProvider = cardActivationAnalyticsProvider;
  }

  @Override
  public CardActivationResultViewModel get() {
    // Every provider is queried again on each call, so whether the same instances are reused
    // depends on how their bindings are scoped, not on this factory.
    return newInstance(stateProvider.get(), modelProvider.get(), tokenisationManagerProvider.get(), mapperProvider.get(), successResultMapperProvider.get(), rulesProvider.get(), cardActivationAnalyticsProvider.get());
  }

  public static CardActivationResultViewModel_Factory create(
      Provider<SavedStateHandle> stateProvider, Provider<CardModel> modelProvider,
      Provider<TokenisationManager> tokenisationManagerProvider,
      Provider<CardActivationResultMapper> mapperProvider,
      Provider<CardActivationSuccessResultMapper> successResultMapperProvider,
      Provider<ActivationResultRules> rulesProvider,
      Provider<CardActivationAnalytics> cardActivationAnalyticsProvider) {
    // Each call returns a new factory; nothing is cached here.
    return new CardActivationResultViewModel_Factory(stateProvider, modelProvider, tokenisationManagerProvider, mapperProvider, successResultMapperProvider, rulesProvider, cardActivationAnalyticsProvider);
  }

  public static CardActivationResultViewModel newInstance(SavedStateHandle savedStateHandle,
      CardModel cardModel, TokenisationManager tokenisationManager,
      CardActivationResultMapper cardActivationResultMapper,
      CardActivationSuccessResultMapper cardActivationSuccessResultMapper,
      ActivationResultRules activationResultRules,
      CardActivationAnalytics cardActivationAnalytics) {
    // The arguments follow the view-model constructor's parameter order, so a change to that
    // constructor needs the same change here and in get().
    return new CardActivationResultViewModel(savedStateHandle, cardModel, tokenisationManager, cardActivationResultMapper, cardActivationSuccessResultMapper, activationResultRules, cardActivationAnalytics);
  }
}
