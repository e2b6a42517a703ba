/*
 * Builds OverdrawNotificationHandler objects for Dagger. get() reads an AuthTools and a
 * TransactionReceiptNav from the stored providers and passes them to newInstance, which invokes
 * the handler's two-argument constructor; create only wraps the providers.
 */
package com.fenletra.netbank.application.navigation.handlers;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.navigation.TransactionReceiptNav;
import com.fenletra.netbank.utils.AuthTools;

public final class OverdrawNotificationHandler_Factory implements Factory<OverdrawNotificationHandler> {
  private final Provider<AuthTools> authToolsProvider;

  private final Provider<TransactionReceiptNav> transactionReceiptNavProvider;

  public OverdrawNotificationHandler_Factory(Provider<AuthTools> authToolsProvider,
      Provider<TransactionReceiptNav> transactionReceiptNavProvider) {
    this.authToolsProvider = authToolsProvider;
    this.transactionReceiptNavProvider = transactionReceiptNavProvider;
  }

  @Override
  public OverdrawNotificationHandler get() {
    // Fresh values are requested from both providers on each call. A new handler object is
    // returned every time.
    return newInstance(authToolsProvider.get(), transactionReceiptNavProvider.get());
  }

  public static OverdrawNotificationHandler_Factory create(
      Provider<AuthTools> authToolsProvider,
      Provider<TransactionReceiptNav> transactionReceiptNavProvider) {
    return new OverdrawNotificationHandler_Factory(authToolsProvider, transactionReceiptNavProvider);
  }

  public static OverdrawNotificationHandler newInstance(AuthTools authTools,
      TransactionReceiptNav transactionReceiptNav) {
    return new OverdrawNotificationHandler(authTools, transactionReceiptNav);
  }
}
