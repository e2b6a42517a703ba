package com.fenletra.corporatecardfacilitymaintenance.data.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.corporatecardfacilitymaintenance.data.service.CorporateCardFacilityMaintenanceService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CorporateCardFacilityMaintenanceDataModule_ProvideCorporateCardFacilityServiceFactory implements d_2<CorporateCardFacilityMaintenanceService> {
  private final CorporateCardFacilityMaintenanceDataModule module;

  private final h_2<ServiceFactory> serviceFactoryProvider;

  private final h_2<ServiceConfigDhp> environmentConfigurationProvider;

  public CorporateCardFacilityMaintenanceDataModule_ProvideCorporateCardFacilityServiceFactory(
      CorporateCardFacilityMaintenanceDataModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDhp> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public CorporateCardFacilityMaintenanceService get() {
    // The configuration provider is read on each get(), so a service made later uses whatever
    // configuration that provider supplies at that time.
    return provideCorporateCardFacilityService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static CorporateCardFacilityMaintenanceDataModule_ProvideCorporateCardFacilityServiceFactory create(
      CorporateCardFacilityMaintenanceDataModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDhp> environmentConfigurationProvider) {
    return new CorporateCardFacilityMaintenanceDataModule_ProvideCorporateCardFacilityServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static CorporateCardFacilityMaintenanceService provideCorporateCardFacilityService(
      CorporateCardFacilityMaintenanceDataModule instance, ServiceFactory serviceFactory,
      ServiceConfigDhp environmentConfiguration) {
    // Kept static so the same construction can be called with explicit arguments outside the
    // provider graph.
    return g_2.f(instance.provideCorporateCardFacilityService(serviceFactory, environmentConfiguration));
  }
}
