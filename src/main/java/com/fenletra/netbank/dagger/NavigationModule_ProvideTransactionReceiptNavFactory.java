/*
 * Builds a TransactionReceiptNav from two inputs, the Application and an
 * EnrichedTransactionsUpliftFlag. Each is read from its own provider when get() runs and passed to
 * NavigationModule.provideTransactionReceiptNav. Because both are fetched per call rather than at
 * construction, each get() receives whatever objects the providers return at that moment, and the
 * module's result is null-checked before it is returned.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.TransactionReceiptNav;
import com.fenletra.transactions.ui.api.flag.EnrichedTransactionsUpliftFlag;

public final class NavigationModule_ProvideTransactionReceiptNavFactory implements Factory<TransactionReceiptNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  /**
   * Second dependency, beside the Application. It is handed to the module as the flag argument
   * unchanged.
   */
  private final Provider<EnrichedTransactionsUpliftFlag> flagProvider;

  public NavigationModule_ProvideTransactionReceiptNavFactory(NavigationModule module,
      Provider<Application> appContextProvider,
      Provider<EnrichedTransactionsUpliftFlag> flagProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.flagProvider = flagProvider;
  }

  @Override
  public TransactionReceiptNav get() {
    // Arguments are evaluated left to right: the Application is resolved before the flag. A
    // failure in the Application provider means the flag provider is never queried.
    return provideTransactionReceiptNav(module, appContextProvider.get(), flagProvider.get());
  }

  public static NavigationModule_ProvideTransactionReceiptNavFactory create(NavigationModule module,
      Provider<Application> appContextProvider,
      Provider<EnrichedTransactionsUpliftFlag> flagProvider) {
    return new NavigationModule_ProvideTransactionReceiptNavFactory(module, appContextProvider, flagProvider);
  }

  public static TransactionReceiptNav provideTransactionReceiptNav(NavigationModule instance,
      Application appContext, EnrichedTransactionsUpliftFlag flag) {
    // The module receives the Application and the flag in that order. A null return becomes a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionReceiptNav(appContext, flag));
  }
}
