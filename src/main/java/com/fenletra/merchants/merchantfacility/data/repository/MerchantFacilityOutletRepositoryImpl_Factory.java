/*
 * Builds MerchantFacilityOutletRepositoryImpl directly through its constructor from a
 * MerchantFacilityService and a MerchantFacilityCache supplied by providers. This path involves no
 * module method. get() resolves the service, then the cache, on each call and delegates to
 * newInstance.
 */
package com.fenletra.merchants.merchantfacility.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.merchants.merchantfacility.data.cache.MerchantFacilityCache;
import com.fenletra.merchants.merchantfacility.data.service.MerchantFacilityService;

public final class MerchantFacilityOutletRepositoryImpl_Factory implements Factory<MerchantFacilityOutletRepositoryImpl> {
  private final Provider<MerchantFacilityService> merchantFacilityServiceProvider;

  private final Provider<MerchantFacilityCache> merchantFacilityCacheProvider;

  public MerchantFacilityOutletRepositoryImpl_Factory(
      Provider<MerchantFacilityService> merchantFacilityServiceProvider,
      Provider<MerchantFacilityCache> merchantFacilityCacheProvider) {
    this.merchantFacilityServiceProvider = merchantFacilityServiceProvider;
    this.merchantFacilityCacheProvider = merchantFacilityCacheProvider;
  }

  @Override
  public MerchantFacilityOutletRepositoryImpl get() {
    // Each call creates a new repository object. The service and cache it receives are shared
    // between calls only if their providers return the same instances.
    return newInstance(merchantFacilityServiceProvider.get(), merchantFacilityCacheProvider.get());
  }

  public static MerchantFacilityOutletRepositoryImpl_Factory create(
      Provider<MerchantFacilityService> merchantFacilityServiceProvider,
      Provider<MerchantFacilityCache> merchantFacilityCacheProvider) {
    return new MerchantFacilityOutletRepositoryImpl_Factory(merchantFacilityServiceProvider, merchantFacilityCacheProvider);
  }

  public static MerchantFacilityOutletRepositoryImpl newInstance(
      MerchantFacilityService merchantFacilityService, MerchantFacilityCache merchantFacilityCache) {
    // A constructor cannot yield null, so this path has no result check, unlike the module-based
    // helpers.
    return new MerchantFacilityOutletRepositoryImpl(merchantFacilityService, merchantFacilityCache);
  }
}
