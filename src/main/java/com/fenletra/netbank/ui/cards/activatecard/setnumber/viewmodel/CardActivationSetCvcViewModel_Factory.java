/*
 * Builds a CardActivationSetCvcViewModel for Dagger from four providers. create() wraps them in a
 * new factory. get() reads each provider once per call and passes the values to newInstance, which
 * calls the view-model constructor in the same argument order. Each get() yields a fresh view
 * model; whether the injected values are reused depends on how their bindings are scoped.
 */
package com.fenletra.netbank.ui.cards.activatecard.setnumber.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.netbank.ui.cards.activatecard.analytics.CardActivationAnalytics;
import com.fenletra.netbank.ui.cards.activatecard.setnumber.rules.SetNumberRules;

public final class CardActivationSetCvcViewModel_Factory implements Factory<CardActivationSetCvcViewModel> {
  private final Provider<SetNumberRules> rulesProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CardActivationAnalytics> cardActivationAnalyticsProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  public CardActivationSetCvcViewModel_Factory(Provider<SetNumberRules> rulesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CardActivationAnalytics> cardActivationAnalyticsProvider,
      Provider<AccountsModel> accountsModelProvider) {
    this.rulesProvider = rulesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.cardActivationAnalyticsProvider = cardActivationAnalyticsProvider;
    this.accountsModelProvider = accountsModelProvider;
  }

  @Override
  public CardActivationSetCvcViewModel get() {
    // The values go in the constructor's order (rules, saved state, analytics, accounts), so
    // changing that constructor needs the same change here and in newInstance.
    return newInstance(rulesProvider.get(), savedStateHandleProvider.get(), cardActivationAnalyticsProvider.get(), accountsModelProvider.get());
  }

  public static CardActivationSetCvcViewModel_Factory create(
      Provider<SetNumberRules> rulesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CardActivationAnalytics> cardActivationAnalyticsProvider,
      Provider<AccountsModel> accountsModelProvider) {
    return new CardActivationSetCvcViewModel_Factory(rulesProvider, savedStateHandleProvider, cardActivationAnalyticsProvider, accountsModelProvider);
  }

  public static CardActivationSetCvcViewModel newInstance(SetNumberRules rules,
      SavedStateHandle savedStateHandle, CardActivationAnalytics cardActivationAnalytics,
      AccountsModel accountsModel) {
    // This can be called directly when all four values are already resolved, without going through
    // the providers.
    return new CardActivationSetCvcViewModel(rules, savedStateHandle, cardActivationAnalytics, accountsModel);
  }
}
