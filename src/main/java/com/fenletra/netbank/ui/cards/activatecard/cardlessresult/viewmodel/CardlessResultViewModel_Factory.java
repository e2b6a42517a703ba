/*
 * Builds CardlessResultViewModel instances for the dependency graph. It stores one Provider for
 * each constructor dependency. Each get() call asks every provider for a value and passes the six
 * values, in a fixed order, to newInstance, which calls the constructor. The static create method
 * wires a set of providers into a new factory. Beyond the stored providers, no state is kept
 * between calls, so whether two view models share a dependency depends only on how each provider
 * is scoped.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessresult.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.cardsettings.card.CardModel;
import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.netbank.ui.cards.activatecard.cardlessresult.mapper.CardlessResultContentMapper;
import com.fenletra.netbank.ui.cards.di.CardActivationSwitch;

public final class CardlessResultViewModel_Factory implements Factory<CardlessResultViewModel> {
  /**
   * Providers are stored rather than resolved values, so no dependency is looked up until get()
   * runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CardModel> modelProvider;

  private final Provider<CardlessResultContentMapper> mapperProvider;

  private final Provider<TokenisationManager> tokenisationManagerProvider;

  private final Provider<CardActivationSwitch> cardActivationSwitchProvider;

  private final Provider<CardlessResultsAnalyticsBehaviourFactory> analyticsBehaviourFactoryProvider;

  public CardlessResultViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CardModel> modelProvider, Provider<CardlessResultContentMapper> mapperProvider,
      Provider<TokenisationManager> tokenisationManagerProvider,
      Provider<CardActivationSwitch> cardActivationSwitchProvider,
      Provider<CardlessResultsAnalyticsBehaviourFactory> analyticsBehaviourFactoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.modelProvider = modelProvider;
    this.mapperProvider = mapperProvider;
    this.tokenisationManagerProvider = tokenisationManagerProvider;
    this.cardActivationSwitchProvider = cardActivationSwitchProvider;
    this.analyticsBehaviourFactoryProvider = analyticsBehaviourFactoryProvider;
  }

  @Override
  public CardlessResultViewModel get() {
    // The argument order must match newInstance's parameters. All six parameter types are
    // distinct, so a swapped argument fails to compile instead of silently passing the wrong
    // dependency.
    return newInstance(savedStateHandleProvider.get(), modelProvider.get(), mapperProvider.get(), tokenisationManagerProvider.get(), cardActivationSwitchProvider.get(), analyticsBehaviourFactoryProvider.get());
  }

  /**
   * This is the static wiring entry point and does nothing beyond the constructor. Keep its
   * parameter list in step with the fields and the constructor.
   */
  public static CardlessResultViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CardModel> modelProvider, Provider<CardlessResultContentMapper> mapperProvider,
      Provider<TokenisationManager> tokenisationManagerProvider,
      Provider<CardActivationSwitch> cardActivationSwitchProvider,
      Provider<CardlessResultsAnalyticsBehaviourFactory> analyticsBehaviourFactoryProvider) {
    return new CardlessResultViewModel_Factory(savedStateHandleProvider, modelProvider, mapperProvider, tokenisationManagerProvider, cardActivationSwitchProvider, analyticsBehaviourFactoryProvider);
  }

  /**
   * This is the only place the view model constructor is called. It is shared by get() and by any
   * caller that already holds the six dependencies.
   */
  public static CardlessResultViewModel newInstance(SavedStateHandle savedStateHandle,
      CardModel model, CardlessResultContentMapper mapper, TokenisationManager tokenisationManager,
      CardActivationSwitch cardActivationSwitch,
      CardlessResultsAnalyticsBehaviourFactory analyticsBehaviourFactory) {
    return new CardlessResultViewModel(savedStateHandle, model, mapper, tokenisationManager, cardActivationSwitch, analyticsBehaviourFactory);
  }
}
