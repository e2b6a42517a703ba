/*
 * Dagger factory for TransactionHistoryCacheLifetime, whose only dependency is a CoroutineScope.
 * create and the constructor only store the provider. Each get call then resolves the scope and
 * passes it to newInstance, producing a new lifetime object per call.
 */
package com.fenletra.netbank.ui.commsec.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TransactionHistoryCacheLifetime_Factory implements Factory<TransactionHistoryCacheLifetime> {
  private final Provider<CoroutineScope> scopeProvider;

  public TransactionHistoryCacheLifetime_Factory(Provider<CoroutineScope> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public TransactionHistoryCacheLifetime get() {
    return newInstance(scopeProvider.get());
  }

  public static TransactionHistoryCacheLifetime_Factory create(
      Provider<CoroutineScope> scopeProvider) {
    return new TransactionHistoryCacheLifetime_Factory(scopeProvider);
  }

  public static TransactionHistoryCacheLifetime newInstance(CoroutineScope scope) {
    return new TransactionHistoryCacheLifetime(scope);
  }
}
