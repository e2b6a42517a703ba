/*
 * Creates CustomerCRSRepositoryImpl for Dagger from three dependencies: a CustomerCRSAemService, a
 * CustomerCRSService and a CustomerCRSCache. get fetches each one from its provider and forwards
 * them to newInstance, which only calls the constructor. create wraps the providers. Only the
 * providers are stored, so every get builds a new repository unless an outer scope caches it.
 */
package com.fenletra.customercrs.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.customercrs.data.cache.CustomerCRSCache;
import com.fenletra.customercrs.data.service.CustomerCRSAemService;
import com.fenletra.customercrs.data.service.CustomerCRSService;

public final class CustomerCRSRepositoryImpl_Factory implements Factory<CustomerCRSRepositoryImpl> {
  private final Provider<CustomerCRSAemService> crsAemServiceProvider;

  private final Provider<CustomerCRSService> crsServiceProvider;

  private final Provider<CustomerCRSCache> crsCacheProvider;

  public CustomerCRSRepositoryImpl_Factory(
      Provider<CustomerCRSAemService> crsAemServiceProvider,
      Provider<CustomerCRSService> crsServiceProvider,
      Provider<CustomerCRSCache> crsCacheProvider) {
    this.crsAemServiceProvider = crsAemServiceProvider;
    this.crsServiceProvider = crsServiceProvider;
    this.crsCacheProvider = crsCacheProvider;
  }

  @Override
  public CustomerCRSRepositoryImpl get() {
    // The argument order must follow the constructor: Aem service, then service, then cache. If
    // the constructor's parameters are reordered, this call and newInstance need the same change.
    return newInstance(crsAemServiceProvider.get(), crsServiceProvider.get(), crsCacheProvider.get());
  }

  public static CustomerCRSRepositoryImpl_Factory create(
      Provider<CustomerCRSAemService> crsAemServiceProvider,
      Provider<CustomerCRSService> crsServiceProvider,
      Provider<CustomerCRSCache> crsCacheProvider) {
    return new CustomerCRSRepositoryImpl_Factory(crsAemServiceProvider, crsServiceProvider, crsCacheProvider);
  }

  /**
   * Builds the repository straight from instances already in hand, without going through
   * providers.
   */
  public static CustomerCRSRepositoryImpl newInstance(CustomerCRSAemService crsAemService,
      CustomerCRSService crsService, CustomerCRSCache crsCache) {
    return new CustomerCRSRepositoryImpl(crsAemService, crsService, crsCache);
  }
}
