package com.fenletra.corporatecardfacilitymaintenance.data.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.corporatecardfacilitymaintenance.data.cache.CorporateCardFacilityMaintenanceCache;
import com.fenletra.corporatecardfacilitymaintenance.data.repository.CorporateCardFacilityMaintenanceRepository;
import com.fenletra.corporatecardfacilitymaintenance.data.service.CorporateCardFacilityMaintenanceService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CorporateCardFacilityMaintenanceDataModule_ProvideCorporateCardFacilityMaintenanceRepositoryFactory implements d_2<CorporateCardFacilityMaintenanceRepository> {
  private final CorporateCardFacilityMaintenanceDataModule module;

  private final h_2<CorporateCardFacilityMaintenanceService> serviceProvider;

  private final h_2<CorporateCardFacilityMaintenanceCache> cacheProvider;

  public CorporateCardFacilityMaintenanceDataModule_ProvideCorporateCardFacilityMaintenanceRepositoryFactory(
      CorporateCardFacilityMaintenanceDataModule module,
      h_2<CorporateCardFacilityMaintenanceService> serviceProvider,
      h_2<CorporateCardFacilityMaintenanceCache> cacheProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CorporateCardFacilityMaintenanceRepository get() {
    // The service and cache providers are each asked once per get(); if neither is scoped, two
    // repositories will not share a cache.
    return provideCorporateCardFacilityMaintenanceRepository(module, serviceProvider.get(), cacheProvider.get());
  }

  public static CorporateCardFacilityMaintenanceDataModule_ProvideCorporateCardFacilityMaintenanceRepositoryFactory create(
      CorporateCardFacilityMaintenanceDataModule module,
      h_2<CorporateCardFacilityMaintenanceService> serviceProvider,
      h_2<CorporateCardFacilityMaintenanceCache> cacheProvider) {
    return new CorporateCardFacilityMaintenanceDataModule_ProvideCorporateCardFacilityMaintenanceRepositoryFactory(module, serviceProvider, cacheProvider);
  }

  public static CorporateCardFacilityMaintenanceRepository provideCorporateCardFacilityMaintenanceRepository(
      CorporateCardFacilityMaintenanceDataModule instance,
      CorporateCardFacilityMaintenanceService service,
      CorporateCardFacilityMaintenanceCache cache) {
    // The module decides how service and cache are combined; this method only passes them in order
    // and returns the result through g_2.f.
    return g_2.f(instance.provideCorporateCardFacilityMaintenanceRepository(service, cache));
  }
}
