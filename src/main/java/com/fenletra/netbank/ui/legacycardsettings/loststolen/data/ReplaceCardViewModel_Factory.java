/*
 * Builds ReplaceCardViewModel for Dagger. An instance holds three Providers, and each get pulls
 * one value from each of them and passes the values to the constructor through newInstance. create
 * wraps the given providers in a new factory. newInstance builds the view model directly for
 * callers that already have the three dependencies.
 */
package com.fenletra.netbank.ui.legacycardsettings.loststolen.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime;
import com.fenletra.netbank.business.cardsettings.cardreplace.CardReplaceModel;
import com.fenletra.repository.cards.CardSettingsRepository;

public final class ReplaceCardViewModel_Factory implements Factory<ReplaceCardViewModel> {
  private final Provider<CardSettingsRepository> repositoryProvider;

  private final Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider;

  private final Provider<CardReplaceModel> cardReplaceModelProvider;

  public ReplaceCardViewModel_Factory(Provider<CardSettingsRepository> repositoryProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider,
      Provider<CardReplaceModel> cardReplaceModelProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accountsBalanceChangeLifetimeProvider = accountsBalanceChangeLifetimeProvider;
    this.cardReplaceModelProvider = cardReplaceModelProvider;
  }

  @Override
  public ReplaceCardViewModel get() {
    // Each call draws from the providers in constructor order: repository, balance-change
    // lifetime, then card replace model. Whether a provider returns a shared or a new object
    // depends on how it is bound.
    return newInstance(repositoryProvider.get(), accountsBalanceChangeLifetimeProvider.get(), cardReplaceModelProvider.get());
  }

  public static ReplaceCardViewModel_Factory create(
      Provider<CardSettingsRepository> repositoryProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider,
      Provider<CardReplaceModel> cardReplaceModelProvider) {
    return new ReplaceCardViewModel_Factory(repositoryProvider, accountsBalanceChangeLifetimeProvider, cardReplaceModelProvider);
  }

  /**
   * The argument order must match ReplaceCardViewModel's constructor.
   */
  public static ReplaceCardViewModel newInstance(CardSettingsRepository repository,
      AccountsBalanceChangeLifetime accountsBalanceChangeLifetime,
      CardReplaceModel cardReplaceModel) {
    return new ReplaceCardViewModel(repository, accountsBalanceChangeLifetime, cardReplaceModel);
  }
}
