/*
 * Creates InstantReceiptNotificationHandler instances from two providers. get() fetches an
 * AuthTools and a TransactionReceiptNav, then forwards both to the static newInstance, which calls
 * the handler's constructor; create wraps a pair of providers in a new factory.
 */
package com.fenletra.netbank.application.navigation.handlers;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.navigation.TransactionReceiptNav;
import com.fenletra.netbank.utils.AuthTools;

public final class InstantReceiptNotificationHandler_Factory implements Factory<InstantReceiptNotificationHandler> {
  private final Provider<AuthTools> authToolsProvider;

  private final Provider<TransactionReceiptNav> transactionReceiptNavProvider;

  public InstantReceiptNotificationHandler_Factory(Provider<AuthTools> authToolsProvider,
      Provider<TransactionReceiptNav> transactionReceiptNavProvider) {
    this.authToolsProvider = authToolsProvider;
    this.transactionReceiptNavProvider = transactionReceiptNavProvider;
  }

  @Override
  public InstantReceiptNotificationHandler get() {
    // Arguments are fetched in constructor order, AuthTools first and then TransactionReceiptNav.
    // newInstance must keep that order to match the handler's parameter list.
    return newInstance(authToolsProvider.get(), transactionReceiptNavProvider.get());
  }

  public static InstantReceiptNotificationHandler_Factory create(
      Provider<AuthTools> authToolsProvider,
      Provider<TransactionReceiptNav> transactionReceiptNavProvider) {
    return new InstantReceiptNotificationHandler_Factory(authToolsProvider, transactionReceiptNavProvider);
  }

  public static InstantReceiptNotificationHandler newInstance(AuthTools authTools,
      TransactionReceiptNav transactionReceiptNav) {
    return new InstantReceiptNotificationHandler(authTools, transactionReceiptNav);
  }
}
