package com.fenletra.netbank.ui.commsec.model;

import Wc.d_2;
import Wc.h_2;

import kotlinx.coroutines.CoroutineScope;

public final class TransactionHistoryCacheLifetime_Factory implements d_2<TransactionHistoryCacheLifetime> {
  private final h_2<CoroutineScope> scopeProvider;

  public TransactionHistoryCacheLifetime_Factory(h_2<CoroutineScope> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public TransactionHistoryCacheLifetime get() {
    // Each call reads the scope supplier again and creates a separate
    // TransactionHistoryCacheLifetime bound to that scope.
    return newInstance(scopeProvider.get());
  }

  public static TransactionHistoryCacheLifetime_Factory create(
      h_2<CoroutineScope> scopeProvider) {
    return new TransactionHistoryCacheLifetime_Factory(scopeProvider);
  }

  /**
   * The returned object's work runs within the given scope, so cancelling that scope affects it.
   */
  public static TransactionHistoryCacheLifetime newInstance(CoroutineScope scope) {
    return new TransactionHistoryCacheLifetime(scope);
  }
}
