/*
 * Dagger factory for AccountsService. get() takes a GenericHelixService, an exception handler, a
 * failure message string and a balance-change lifetime from four providers and passes them to
 * AppModule.provideAccountsService. The static provideAccountsService method makes that call and
 * adds a non-null check, and create() mirrors the constructor. Nothing is cached here, so each
 * get() asks the module again, and any scoping must come from the component that wraps this
 * factory.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime;
import com.fenletra.helix.services.GenericHelixService;
import com.fenletra.netbank.services.AccountsService;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;

public final class AppModule_ProvideAccountsServiceFactory implements Factory<AccountsService> {
  private final AppModule module;

  private final Provider<GenericHelixService> genericHelixServiceProvider;

  private final Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider;

  /**
   * Supplies the failed-server-response message, which is passed to the module unchanged.
   */
  private final Provider<String> failedServerResponseMessageProvider;

  private final Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider;

  public AppModule_ProvideAccountsServiceFactory(AppModule module,
      Provider<GenericHelixService> genericHelixServiceProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<String> failedServerResponseMessageProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider) {
    this.module = module;
    this.genericHelixServiceProvider = genericHelixServiceProvider;
    this.helixServiceExceptionHandlerProvider = helixServiceExceptionHandlerProvider;
    this.failedServerResponseMessageProvider = failedServerResponseMessageProvider;
    this.accountsBalanceChangeLifetimeProvider = accountsBalanceChangeLifetimeProvider;
  }

  @Override
  public AccountsService get() {
    // Calls each provider once per get(), from left to right, so every AccountsService receives
    // freshly provided arguments unless those bindings are scoped.
    return provideAccountsService(module, genericHelixServiceProvider.get(), helixServiceExceptionHandlerProvider.get(), failedServerResponseMessageProvider.get(), accountsBalanceChangeLifetimeProvider.get());
  }

  public static AppModule_ProvideAccountsServiceFactory create(AppModule module,
      Provider<GenericHelixService> genericHelixServiceProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<String> failedServerResponseMessageProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider) {
    return new AppModule_ProvideAccountsServiceFactory(module, genericHelixServiceProvider, helixServiceExceptionHandlerProvider, failedServerResponseMessageProvider, accountsBalanceChangeLifetimeProvider);
  }

  /**
   * Component code can call this static path directly, skipping both the factory instance and its
   * providers.
   */
  public static AccountsService provideAccountsService(AppModule instance,
      GenericHelixService genericHelixService, HelixServiceExceptionHandler exceptionHandler,
      String failedServerResponseMessage, AccountsBalanceChangeLifetime balanceChangeLifetime) {
    // Rejects a null AccountsService from the module by throwing NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountsService(genericHelixService, exceptionHandler, failedServerResponseMessage, balanceChangeLifetime));
  }
}
