/*
 * Builds CardActivationSetPinViewModel instances from nine dependency providers. The constructor
 * and create() only store the providers. Each get() call asks every provider once, in constructor
 * order, and passes the nine values to newInstance, which calls the view model constructor
 * directly. Nothing is cached here, so each get() yields a new view model, and whether its
 * dependencies are shared depends on how the providers are scoped. newInstance can also be called
 * directly with ready values, without any providers.
 */
package com.fenletra.netbank.ui.cards.activatecard.setpin.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.business.transactionnotification.TransactionNotificationManager;
import com.fenletra.netbank.business.cardsettings.card.CardModel;
import com.fenletra.netbank.business.cardsettings.usecase.ActivateCardUseCase;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;
import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.netbank.ui.cards.activatecard.analytics.CardActivationAnalytics;
import com.fenletra.netbank.ui.cards.activatecard.setpin.rules.SetPinRules;

public final class CardActivationSetPinViewModel_Factory implements Factory<CardActivationSetPinViewModel> {
  /**
   * Providers are held for the factory's lifetime and not read until get(); they are declared in
   * the same order as the view model constructor's parameters.
   */
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<CardModel> modelProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<TransactionNotificationManager> transactionNotificationManagerProvider;

  private final Provider<TokenisationManager> tokenisationManagerProvider;

  private final Provider<SetPinRules> rulesProvider;

  /**
   * The SavedStateHandle is taken from this provider only when get() runs, not when the factory is
   * built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CardActivationAnalytics> cardActivationAnalyticsProvider;

  private final Provider<ActivateCardUseCase> activateCardUseCaseProvider;

  public CardActivationSetPinViewModel_Factory(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<CardModel> modelProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<TransactionNotificationManager> transactionNotificationManagerProvider,
      Provider<TokenisationManager> tokenisationManagerProvider, Provider<SetPinRules> rulesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CardActivationAnalytics> cardActivationAnalyticsProvider,
      Provider<ActivateCardUseCase> activateCardUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.modelProvider = modelProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.transactionNotificationManagerProvider = transactionNotificationManagerProvider;
    this.tokenisationManagerProvider = tokenisationManagerProvider;
    this.rulesProvider = rulesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.cardActivationAnalyticsProvider = cardActivationAnalyticsProvider;
    this.activateCardUseCaseProvider = activateCardUseCaseProvider;
  }

  @Override
  public CardActivationSetPinViewModel get() {
    // Each call resolves all nine providers afresh. Because all nine parameter types differ,
    // misordering them would fail to compile rather than send a value to the wrong parameter.
    return newInstance(dispatcherProvider.get(), modelProvider.get(), authenticationManagerProvider.get(), transactionNotificationManagerProvider.get(), tokenisationManagerProvider.get(), rulesProvider.get(), savedStateHandleProvider.get(), cardActivationAnalyticsProvider.get(), activateCardUseCaseProvider.get());
  }

  public static CardActivationSetPinViewModel_Factory create(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<CardModel> modelProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<TransactionNotificationManager> transactionNotificationManagerProvider,
      Provider<TokenisationManager> tokenisationManagerProvider, Provider<SetPinRules> rulesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CardActivationAnalytics> cardActivationAnalyticsProvider,
      Provider<ActivateCardUseCase> activateCardUseCaseProvider) {
    // Static entry point equivalent to the constructor; the providers are stored exactly as given,
    // with no null checks.
    return new CardActivationSetPinViewModel_Factory(dispatcherProvider, modelProvider, authenticationManagerProvider, transactionNotificationManagerProvider, tokenisationManagerProvider, rulesProvider, savedStateHandleProvider, cardActivationAnalyticsProvider, activateCardUseCaseProvider);
  }

  public static CardActivationSetPinViewModel newInstance(
      CoroutinesDispatcherProvider dispatcherProvider, CardModel model,
      AuthenticationManager authenticationManager,
      TransactionNotificationManager transactionNotificationManager,
      TokenisationManager tokenisationManager, SetPinRules rules,
      SavedStateHandle savedStateHandle, CardActivationAnalytics cardActivationAnalytics,
      ActivateCardUseCase activateCardUseCase) {
    // A direct constructor call, so any validation lives in the view model constructor; a null
    // argument is passed through unchanged.
    return new CardActivationSetPinViewModel(dispatcherProvider, model, authenticationManager, transactionNotificationManager, tokenisationManager, rules, savedStateHandle, cardActivationAnalytics, activateCardUseCase);
  }
}
