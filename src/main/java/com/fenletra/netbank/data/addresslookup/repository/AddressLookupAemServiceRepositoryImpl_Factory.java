/*
 * Builds AddressLookupAemServiceRepositoryImpl objects for Dagger. The constructor or create()
 * stores one provider for the content service and one for the cache. Each get() pulls one value
 * from each provider and hands both to newInstance, which calls the repository constructor.
 */
package com.fenletra.netbank.data.addresslookup.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.data.addresslookup.service.AddressLookupContentService;
import com.fenletra.netbank.data.api.addresslookup.cache.AddressLookupCache;

public final class AddressLookupAemServiceRepositoryImpl_Factory implements Factory<AddressLookupAemServiceRepositoryImpl> {
  private final Provider<AddressLookupContentService> addressLookupContentServiceProvider;

  private final Provider<AddressLookupCache> addressLookupCacheProvider;

  public AddressLookupAemServiceRepositoryImpl_Factory(
      Provider<AddressLookupContentService> addressLookupContentServiceProvider,
      Provider<AddressLookupCache> addressLookupCacheProvider) {
    this.addressLookupContentServiceProvider = addressLookupContentServiceProvider;
    this.addressLookupCacheProvider = addressLookupCacheProvider;
  }

  /**
   * Queries both providers on every call, so each get() yields a new repository. Whether the
   * service and cache behind it are shared is up to their providers.
   */
  @Override
  public AddressLookupAemServiceRepositoryImpl get() {
    return newInstance(addressLookupContentServiceProvider.get(), addressLookupCacheProvider.get());
  }

  public static AddressLookupAemServiceRepositoryImpl_Factory create(
      Provider<AddressLookupContentService> addressLookupContentServiceProvider,
      Provider<AddressLookupCache> addressLookupCacheProvider) {
    return new AddressLookupAemServiceRepositoryImpl_Factory(addressLookupContentServiceProvider, addressLookupCacheProvider);
  }

  /**
   * Can be used without providers when both dependencies are already at hand. The arguments follow
   * the constructor's order: content service first, cache second.
   */
  public static AddressLookupAemServiceRepositoryImpl newInstance(
      AddressLookupContentService addressLookupContentService, AddressLookupCache addressLookupCache) {
    return new AddressLookupAemServiceRepositoryImpl(addressLookupContentService, addressLookupCache);
  }
}
