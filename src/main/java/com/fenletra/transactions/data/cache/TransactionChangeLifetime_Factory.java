/*
 * Builds TransactionChangeLifetime for Dagger from a CoroutineScope provider and a
 * CoroutinesDispatcherProvider provider. The static create stores both providers. Each get
 * resolves them in that order and passes them to newInstance, which calls the constructor. The
 * lifetime built here is a dependency of both TransactionChangeCache_Factory and
 * TransactionChangeRepo_Factory.
 */
package com.fenletra.transactions.data.cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;

import kotlinx.coroutines.CoroutineScope;

public final class TransactionChangeLifetime_Factory implements Factory<TransactionChangeLifetime> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public TransactionChangeLifetime_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TransactionChangeLifetime get() {
    // The scope is resolved first and the dispatcher provider second. Each call asks both
    // providers again, so shared instances come only from binding scopes.
    return newInstance(scopeProvider.get(), dispatcherProvider.get());
  }

  public static TransactionChangeLifetime_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new TransactionChangeLifetime_Factory(scopeProvider, dispatcherProvider);
  }

  public static TransactionChangeLifetime newInstance(CoroutineScope scope,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return new TransactionChangeLifetime(scope, dispatcherProvider);
  }
}
