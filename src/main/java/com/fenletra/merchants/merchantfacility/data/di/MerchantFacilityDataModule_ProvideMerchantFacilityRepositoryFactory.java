/*
 * Supplies MerchantFacilityRepository via the module's provideMerchantFacilityRepository, from the
 * same two inputs the outlet repository factory uses: a MerchantFacilityService and a
 * MerchantFacilityCache. Both are pulled from providers on each get() call, service first. They
 * are passed to a static helper that turns a null module result into a NullPointerException.
 */
package com.fenletra.merchants.merchantfacility.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.merchants.merchantfacility.data.cache.MerchantFacilityCache;
import com.fenletra.merchants.merchantfacility.data.repository.MerchantFacilityRepository;
import com.fenletra.merchants.merchantfacility.data.service.MerchantFacilityService;

public final class MerchantFacilityDataModule_ProvideMerchantFacilityRepositoryFactory implements Factory<MerchantFacilityRepository> {
  private final MerchantFacilityDataModule module;

  private final Provider<MerchantFacilityService> serviceProvider;

  private final Provider<MerchantFacilityCache> cacheProvider;

  public MerchantFacilityDataModule_ProvideMerchantFacilityRepositoryFactory(
      MerchantFacilityDataModule module, Provider<MerchantFacilityService> serviceProvider,
      Provider<MerchantFacilityCache> cacheProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MerchantFacilityRepository get() {
    // Nothing is cached in this factory. Every call re-queries both providers and the module
    // method, so repeated calls can return distinct repositories unless the module or providers
    // share instances.
    return provideMerchantFacilityRepository(module, serviceProvider.get(), cacheProvider.get());
  }

  public static MerchantFacilityDataModule_ProvideMerchantFacilityRepositoryFactory create(
      MerchantFacilityDataModule module, Provider<MerchantFacilityService> serviceProvider,
      Provider<MerchantFacilityCache> cacheProvider) {
    return new MerchantFacilityDataModule_ProvideMerchantFacilityRepositoryFactory(module, serviceProvider, cacheProvider);
  }

  public static MerchantFacilityRepository provideMerchantFacilityRepository(
      MerchantFacilityDataModule instance, MerchantFacilityService service,
      MerchantFacilityCache cache) {
    // Usable without providers when the service and cache are already in hand; the null check
    // still applies.
    return Preconditions.checkNotNullFromProvides(instance.provideMerchantFacilityRepository(service, cache));
  }
}
