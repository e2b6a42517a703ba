/*
 * Builds a CardsServiceFacade by passing a CardsLockUnlockService and an
 * AccountsBalanceChangeLifetime to LegacyServiceModule. Unlike the service factories that take the
 * Helix service directly, it builds on an already-made service. get() resolves both providers, and
 * the static providesCardsServiceFacade calls the module and rejects a null result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime;
import com.fenletra.netbank.ui.legacycardsettings.services.CardsLockUnlockService;
import com.fenletra.netbank.ui.legacycardsettings.services.CardsServiceFacade;

public final class LegacyServiceModule_ProvidesCardsServiceFacadeFactory implements Factory<CardsServiceFacade> {
  private final LegacyServiceModule module;

  /**
   * Resolved on each get(); whether that yields a shared or a new CardsLockUnlockService depends
   * on its binding, not on this class.
   */
  private final Provider<CardsLockUnlockService> cardsLockUnlockServiceProvider;

  private final Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider;

  public LegacyServiceModule_ProvidesCardsServiceFacadeFactory(LegacyServiceModule module,
      Provider<CardsLockUnlockService> cardsLockUnlockServiceProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider) {
    this.module = module;
    this.cardsLockUnlockServiceProvider = cardsLockUnlockServiceProvider;
    this.accountsBalanceChangeLifetimeProvider = accountsBalanceChangeLifetimeProvider;
  }

  @Override
  public CardsServiceFacade get() {
    // Two provider calls, then one module call; an exception from either provider stops the facade
    // from being built.
    return providesCardsServiceFacade(module, cardsLockUnlockServiceProvider.get(), accountsBalanceChangeLifetimeProvider.get());
  }

  public static LegacyServiceModule_ProvidesCardsServiceFacadeFactory create(
      LegacyServiceModule module,
      Provider<CardsLockUnlockService> cardsLockUnlockServiceProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider) {
    return new LegacyServiceModule_ProvidesCardsServiceFacadeFactory(module, cardsLockUnlockServiceProvider, accountsBalanceChangeLifetimeProvider);
  }

  public static CardsServiceFacade providesCardsServiceFacade(LegacyServiceModule instance,
      CardsLockUnlockService cardsLockUnlockService,
      AccountsBalanceChangeLifetime accountsBalanceChangeLifetime) {
    // A null from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNull(instance.providesCardsServiceFacade(cardsLockUnlockService, accountsBalanceChangeLifetime));
  }
}
