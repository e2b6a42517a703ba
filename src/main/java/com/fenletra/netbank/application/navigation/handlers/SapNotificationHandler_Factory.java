/*
 * Supplies SapNotificationHandler instances. get() pulls an AuthTools and a TransactionReceiptNav
 * from the two providers and hands them to the static newInstance, which calls the constructor;
 * create builds the factory from those providers.
 */
package com.fenletra.netbank.application.navigation.handlers;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.navigation.TransactionReceiptNav;
import com.fenletra.netbank.utils.AuthTools;

public final class SapNotificationHandler_Factory implements Factory<SapNotificationHandler> {
  private final Provider<AuthTools> authToolsProvider;

  private final Provider<TransactionReceiptNav> transactionReceiptNavProvider;

  public SapNotificationHandler_Factory(Provider<AuthTools> authToolsProvider,
      Provider<TransactionReceiptNav> transactionReceiptNavProvider) {
    this.authToolsProvider = authToolsProvider;
    this.transactionReceiptNavProvider = transactionReceiptNavProvider;
  }

  @Override
  public SapNotificationHandler get() {
    // Providers are read in the same order newInstance expects: authentication tools first, then
    // receipt navigation. Each call yields a new handler.
    return newInstance(authToolsProvider.get(), transactionReceiptNavProvider.get());
  }

  public static SapNotificationHandler_Factory create(
      Provider<AuthTools> authToolsProvider,
      Provider<TransactionReceiptNav> transactionReceiptNavProvider) {
    return new SapNotificationHandler_Factory(authToolsProvider, transactionReceiptNavProvider);
  }

  public static SapNotificationHandler newInstance(AuthTools authTools,
      TransactionReceiptNav transactionReceiptNav) {
    return new SapNotificationHandler(authTools, transactionReceiptNav);
  }
}
