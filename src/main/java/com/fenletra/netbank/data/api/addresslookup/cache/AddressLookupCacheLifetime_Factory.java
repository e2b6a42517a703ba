/*
 * Supplies AddressLookupCacheLifetime to Dagger. On each get(), it takes a coroutine scope from
 * the held provider and passes it to the lifetime's constructor through newInstance.
 */
package com.fenletra.netbank.data.api.addresslookup.cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AddressLookupCacheLifetime_Factory implements Factory<AddressLookupCacheLifetime> {
  private final Provider<CoroutineScope> scopeProvider;

  public AddressLookupCacheLifetime_Factory(Provider<CoroutineScope> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public AddressLookupCacheLifetime get() {
    return newInstance(scopeProvider.get());
  }

  public static AddressLookupCacheLifetime_Factory create(
      Provider<CoroutineScope> scopeProvider) {
    return new AddressLookupCacheLifetime_Factory(scopeProvider);
  }

  /**
   * The scope is passed through unchanged; this factory neither creates nor cancels it.
   */
  public static AddressLookupCacheLifetime newInstance(CoroutineScope scope) {
    return new AddressLookupCacheLifetime(scope);
  }
}
