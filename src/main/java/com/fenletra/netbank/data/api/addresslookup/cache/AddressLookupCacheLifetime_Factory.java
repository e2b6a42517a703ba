package com.fenletra.netbank.data.api.addresslookup.cache;

import Wc.d_2;
import Wc.h_2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Each get() creates a new AddressLookupCacheLifetime bound to whatever scope the provider returns
 * at that moment.
 */
public final class AddressLookupCacheLifetime_Factory implements d_2<AddressLookupCacheLifetime> {
  private final h_2<CoroutineScope> scopeProvider;

  public AddressLookupCacheLifetime_Factory(h_2<CoroutineScope> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public AddressLookupCacheLifetime get() {
    // The scope is fetched on every call and never stored by this factory.
    return newInstance(scopeProvider.get());
  }

  public static AddressLookupCacheLifetime_Factory create(
      h_2<CoroutineScope> scopeProvider) {
    return new AddressLookupCacheLifetime_Factory(scopeProvider);
  }

  /**
   * The caller chooses the scope. The lifetime object receives exactly this scope.
   */
  public static AddressLookupCacheLifetime newInstance(CoroutineScope scope) {
    return new AddressLookupCacheLifetime(scope);
  }
}
