/*
 * Assembles a TmcService through LegacyServiceModule from five resolved dependencies: the Helix
 * service, the exception handler, a failure-message String, CurrencyUtils and an
 * AccountsBalanceChangeLifetime. Providers are captured at construction and resolved only inside
 * get(). get() then forwards the instances, together with the module, to the static
 * provideTmcService, which calls the module and null-checks the result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime;
import com.fenletra.core.currency.CurrencyUtils;
import com.fenletra.helix.services.GenericHelixService;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.netbank.ui.legacycardsettings.services.TmcService;

public final class LegacyServiceModule_ProvideTmcServiceFactory implements Factory<TmcService> {
  private final LegacyServiceModule module;

  private final Provider<GenericHelixService> genericHelixServiceProvider;

  private final Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider;

  private final Provider<String> failedServerResponseMessageProvider;

  /**
   * CurrencyUtils and the lifetime object below are extra inputs that the module's
   * provideScheduledTransactionsService does not take; they reach provideTmcService as its fourth
   * and fifth arguments.
   */
  private final Provider<CurrencyUtils> currencyUtilsProvider;

  /**
   * The cards and travel-money-card facade factories also request AccountsBalanceChangeLifetime,
   * so all of them depend on the one binding the component holds for this type.
   */
  private final Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider;

  public LegacyServiceModule_ProvideTmcServiceFactory(LegacyServiceModule module,
      Provider<GenericHelixService> genericHelixServiceProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<String> failedServerResponseMessageProvider,
      Provider<CurrencyUtils> currencyUtilsProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider) {
    this.module = module;
    this.genericHelixServiceProvider = genericHelixServiceProvider;
    this.helixServiceExceptionHandlerProvider = helixServiceExceptionHandlerProvider;
    this.failedServerResponseMessageProvider = failedServerResponseMessageProvider;
    this.currencyUtilsProvider = currencyUtilsProvider;
    this.accountsBalanceChangeLifetimeProvider = accountsBalanceChangeLifetimeProvider;
  }

  @Override
  public TmcService get() {
    // Each call performs five provider lookups, in argument order, and stores none of the results,
    // so a second get() repeats all of them and calls the module again.
    return provideTmcService(module, genericHelixServiceProvider.get(), helixServiceExceptionHandlerProvider.get(), failedServerResponseMessageProvider.get(), currencyUtilsProvider.get(), accountsBalanceChangeLifetimeProvider.get());
  }

  /**
   * Static alternative to the constructor with identical parameters; it only wraps them and calls
   * no provider.
   */
  public static LegacyServiceModule_ProvideTmcServiceFactory create(LegacyServiceModule module,
      Provider<GenericHelixService> genericHelixServiceProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<String> failedServerResponseMessageProvider,
      Provider<CurrencyUtils> currencyUtilsProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider) {
    return new LegacyServiceModule_ProvideTmcServiceFactory(module, genericHelixServiceProvider, helixServiceExceptionHandlerProvider, failedServerResponseMessageProvider, currencyUtilsProvider, accountsBalanceChangeLifetimeProvider);
  }

  public static TmcService provideTmcService(LegacyServiceModule instance,
      GenericHelixService genericHelixService,
      HelixServiceExceptionHandler helixServiceExceptionHandler,
      String failedServerResponseMessage, CurrencyUtils currencyUtils,
      AccountsBalanceChangeLifetime accountsBalanceChangeLifetime) {
    // A null from provideTmcService makes Preconditions.checkNotNull throw NullPointerException
    // instead of letting a null TmcService reach callers.
    return Preconditions.checkNotNull(instance.provideTmcService(genericHelixService, helixServiceExceptionHandler, failedServerResponseMessage, currencyUtils, accountsBalanceChangeLifetime));
  }
}
