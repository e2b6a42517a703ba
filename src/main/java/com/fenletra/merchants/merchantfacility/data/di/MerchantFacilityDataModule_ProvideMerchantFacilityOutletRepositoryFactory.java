/*
 * Supplies MerchantFacilityOutletRepository by calling the module's
 * provideMerchantFacilityOutletRepository with a service and a cache obtained from providers. The
 * module and both providers are captured once. Each get() resolves the service first, then the
 * cache, and routes them through a static helper that throws if the module returns null. The
 * helper can also be called directly with ready values, bypassing the providers.
 */
package com.fenletra.merchants.merchantfacility.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.merchants.merchantfacility.data.cache.MerchantFacilityCache;
import com.fenletra.merchants.merchantfacility.data.repository.MerchantFacilityOutletRepository;
import com.fenletra.merchants.merchantfacility.data.service.MerchantFacilityService;

public final class MerchantFacilityDataModule_ProvideMerchantFacilityOutletRepositoryFactory implements Factory<MerchantFacilityOutletRepository> {
  private final MerchantFacilityDataModule module;

  private final Provider<MerchantFacilityService> serviceProvider;

  private final Provider<MerchantFacilityCache> cacheProvider;

  public MerchantFacilityDataModule_ProvideMerchantFacilityOutletRepositoryFactory(
      MerchantFacilityDataModule module, Provider<MerchantFacilityService> serviceProvider,
      Provider<MerchantFacilityCache> cacheProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MerchantFacilityOutletRepository get() {
    // The cache provider is asked on every call, so whether repositories built here share one
    // MerchantFacilityCache depends on how that provider is scoped.
    return provideMerchantFacilityOutletRepository(module, serviceProvider.get(), cacheProvider.get());
  }

  public static MerchantFacilityDataModule_ProvideMerchantFacilityOutletRepositoryFactory create(
      MerchantFacilityDataModule module, Provider<MerchantFacilityService> serviceProvider,
      Provider<MerchantFacilityCache> cacheProvider) {
    return new MerchantFacilityDataModule_ProvideMerchantFacilityOutletRepositoryFactory(module, serviceProvider, cacheProvider);
  }

  public static MerchantFacilityOutletRepository provideMerchantFacilityOutletRepository(
      MerchantFacilityDataModule instance, MerchantFacilityService service,
      MerchantFacilityCache cache) {
    return Preconditions.checkNotNullFromProvides(instance.provideMerchantFacilityOutletRepository(service, cache));
  }
}
