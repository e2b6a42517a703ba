/*
 * Builds a TravelMoneyCardFacade by calling LegacyServiceModule with a TravelMoneyCardService,
 * CurrencyUtils and an AccountsBalanceChangeLifetime. Providers are stored at construction and
 * resolved on each get(). get() passes the three instances to the static
 * providesTravelMoneyCardFacade, which forwards them to the module and null-checks the result. Its
 * first dependency is the type that LegacyServiceModule_ProvideTravelMoneyCardServiceFactory
 * produces.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime;
import com.fenletra.core.currency.CurrencyUtils;
import com.fenletra.netbank.ui.legacycardsettings.services.TravelMoneyCardFacade;
import com.fenletra.netbank.ui.legacycardsettings.services.TravelMoneyCardService;

public final class LegacyServiceModule_ProvidesTravelMoneyCardFacadeFactory implements Factory<TravelMoneyCardFacade> {
  private final LegacyServiceModule module;

  /**
   * When this provider is backed by LegacyServiceModule_ProvideTravelMoneyCardServiceFactory,
   * resolving it runs a further module method, which in turn resolves the Helix service chain.
   */
  private final Provider<TravelMoneyCardService> travelMoneyCardServiceProvider;

  private final Provider<CurrencyUtils> currencyUtilsProvider;

  private final Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider;

  public LegacyServiceModule_ProvidesTravelMoneyCardFacadeFactory(LegacyServiceModule module,
      Provider<TravelMoneyCardService> travelMoneyCardServiceProvider,
      Provider<CurrencyUtils> currencyUtilsProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider) {
    this.module = module;
    this.travelMoneyCardServiceProvider = travelMoneyCardServiceProvider;
    this.currencyUtilsProvider = currencyUtilsProvider;
    this.accountsBalanceChangeLifetimeProvider = accountsBalanceChangeLifetimeProvider;
  }

  @Override
  public TravelMoneyCardFacade get() {
    // The service is resolved first, then CurrencyUtils, then the lifetime; an exception at any
    // step aborts before the module runs.
    return providesTravelMoneyCardFacade(module, travelMoneyCardServiceProvider.get(), currencyUtilsProvider.get(), accountsBalanceChangeLifetimeProvider.get());
  }

  public static LegacyServiceModule_ProvidesTravelMoneyCardFacadeFactory create(
      LegacyServiceModule module,
      Provider<TravelMoneyCardService> travelMoneyCardServiceProvider,
      Provider<CurrencyUtils> currencyUtilsProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider) {
    return new LegacyServiceModule_ProvidesTravelMoneyCardFacadeFactory(module, travelMoneyCardServiceProvider, currencyUtilsProvider, accountsBalanceChangeLifetimeProvider);
  }

  public static TravelMoneyCardFacade providesTravelMoneyCardFacade(LegacyServiceModule instance,
      TravelMoneyCardService travelMoneyCardService, CurrencyUtils currencyUtils,
      AccountsBalanceChangeLifetime accountsBalanceChangeLifetime) {
    // Only the facade returned by the module is checked for null.
    return Preconditions.checkNotNull(instance.providesTravelMoneyCardFacade(travelMoneyCardService, currencyUtils, accountsBalanceChangeLifetime));
  }
}
