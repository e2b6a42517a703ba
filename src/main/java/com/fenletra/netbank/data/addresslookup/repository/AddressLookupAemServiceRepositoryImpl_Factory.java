package com.fenletra.netbank.data.addresslookup.repository;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.data.addresslookup.service.AddressLookupContentService;
import com.fenletra.netbank.data.api.addresslookup.cache.AddressLookupCache;

/**
 * Each get() builds a new repository, so any sharing of one instance has to be arranged by whoever
 * holds this factory.
 */
public final class AddressLookupAemServiceRepositoryImpl_Factory implements d_2<AddressLookupAemServiceRepositoryImpl> {
  private final h_2<AddressLookupContentService> addressLookupContentServiceProvider;

  private final h_2<AddressLookupCache> addressLookupCacheProvider;

  /**
   * Both providers are only stored here and are not read until get() runs.
   */
  public AddressLookupAemServiceRepositoryImpl_Factory(
      h_2<AddressLookupContentService> addressLookupContentServiceProvider,
      h_2<AddressLookupCache> addressLookupCacheProvider) {
    this.addressLookupContentServiceProvider = addressLookupContentServiceProvider;
    this.addressLookupCacheProvider = addressLookupCacheProvider;
  }

  @Override
  public AddressLookupAemServiceRepositoryImpl get() {
    // The content service is fetched before the cache, and both are fetched again on every call.
    return newInstance(addressLookupContentServiceProvider.get(), addressLookupCacheProvider.get());
  }

  /**
   * Gives the same result as the constructor. It takes providers, not instances.
   */
  public static AddressLookupAemServiceRepositoryImpl_Factory create(
      h_2<AddressLookupContentService> addressLookupContentServiceProvider,
      h_2<AddressLookupCache> addressLookupCacheProvider) {
    return new AddressLookupAemServiceRepositoryImpl_Factory(addressLookupContentServiceProvider, addressLookupCacheProvider);
  }

  /**
   * Bypasses the providers so that callers that already have both dependencies can build the
   * repository directly.
   */
  public static AddressLookupAemServiceRepositoryImpl newInstance(
      AddressLookupContentService addressLookupContentService, AddressLookupCache addressLookupCache) {
    return new AddressLookupAemServiceRepositoryImpl(addressLookupContentService, addressLookupCache);
  }
}
