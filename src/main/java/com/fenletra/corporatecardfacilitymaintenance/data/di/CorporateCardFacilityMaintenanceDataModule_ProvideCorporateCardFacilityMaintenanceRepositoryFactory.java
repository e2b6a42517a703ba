/*
 * Supplies the facility-maintenance repository through Dagger from a service and a cache. Both
 * come from providers that the service and cache factories in this package can back. get() asks
 * each provider for a value, then passes the module, service and cache to the static provide
 * method. That method forwards them to the module's
 * provideCorporateCardFacilityMaintenanceRepository and rejects a null result. create stores the
 * module and providers without touching them, so no dependency is built until get() is called.
 */
package com.fenletra.corporatecardfacilitymaintenance.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.corporatecardfacilitymaintenance.data.cache.CorporateCardFacilityMaintenanceCache;
import com.fenletra.corporatecardfacilitymaintenance.data.repository.CorporateCardFacilityMaintenanceRepository;
import com.fenletra.corporatecardfacilitymaintenance.data.service.CorporateCardFacilityMaintenanceService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CorporateCardFacilityMaintenanceDataModule_ProvideCorporateCardFacilityMaintenanceRepositoryFactory implements Factory<CorporateCardFacilityMaintenanceRepository> {
  private final CorporateCardFacilityMaintenanceDataModule module;

  // Provider of the service the module pairs with the cache to build the repository.
  private final Provider<CorporateCardFacilityMaintenanceService> serviceProvider;

  // Provider of the cache passed to the module as the repository's second argument.
  private final Provider<CorporateCardFacilityMaintenanceCache> cacheProvider;

  public CorporateCardFacilityMaintenanceDataModule_ProvideCorporateCardFacilityMaintenanceRepositoryFactory(
      CorporateCardFacilityMaintenanceDataModule module,
      Provider<CorporateCardFacilityMaintenanceService> serviceProvider,
      Provider<CorporateCardFacilityMaintenanceCache> cacheProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CorporateCardFacilityMaintenanceRepository get() {
    // The service is requested before the cache, and both are requested again on each call, so
    // whether two calls share a service or cache depends on those providers.
    return provideCorporateCardFacilityMaintenanceRepository(module, serviceProvider.get(), cacheProvider.get());
  }

  public static CorporateCardFacilityMaintenanceDataModule_ProvideCorporateCardFacilityMaintenanceRepositoryFactory create(
      CorporateCardFacilityMaintenanceDataModule module,
      Provider<CorporateCardFacilityMaintenanceService> serviceProvider,
      Provider<CorporateCardFacilityMaintenanceCache> cacheProvider) {
    return new CorporateCardFacilityMaintenanceDataModule_ProvideCorporateCardFacilityMaintenanceRepositoryFactory(module, serviceProvider, cacheProvider);
  }

  public static CorporateCardFacilityMaintenanceRepository provideCorporateCardFacilityMaintenanceRepository(
      CorporateCardFacilityMaintenanceDataModule instance,
      CorporateCardFacilityMaintenanceService service,
      CorporateCardFacilityMaintenanceCache cache) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null and
    // otherwise returns the repository as is.
    return Preconditions.checkNotNullFromProvides(instance.provideCorporateCardFacilityMaintenanceRepository(service, cache));
  }
}
