/*
 * Fills the two injectable fields of TransactionSearchFragment, the authentication enforcer and
 * the transaction receipt navigation, from providers stored at construction. injectMembers takes a
 * value from each provider on every call. The static setters let other callers assign one field
 * directly.
 */
package com.fenletra.universalsearch.ui.transaction.view;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.netbank.navigation.TransactionReceiptNav;

public final class TransactionSearchFragment_MembersInjector implements MembersInjector<TransactionSearchFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  private final Provider<TransactionReceiptNav> transactionReceiptNavProvider;

  public TransactionSearchFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<TransactionReceiptNav> transactionReceiptNavProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    this.transactionReceiptNavProvider = transactionReceiptNavProvider;
  }

  public static MembersInjector<TransactionSearchFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<TransactionReceiptNav> transactionReceiptNavProvider) {
    return new TransactionSearchFragment_MembersInjector(authenticationEnforcerProvider, transactionReceiptNavProvider);
  }

  @Override
  public void injectMembers(TransactionSearchFragment instance) {
    // The enforcer is set before the receipt navigation, and get() returns a new or a scoped
    // instance depending on how each binding is declared.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    injectTransactionReceiptNav(instance, transactionReceiptNavProvider.get());
  }

  public static void injectAuthenticationEnforcer(TransactionSearchFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    // The field is written directly, so it must not be private and must be visible from this
    // package.
    instance.authenticationEnforcer = authenticationEnforcer;
  }

  public static void injectTransactionReceiptNav(TransactionSearchFragment instance,
      TransactionReceiptNav transactionReceiptNav) {
    instance.transactionReceiptNav = transactionReceiptNav;
  }
}
