/*
 * Supplies the facility-maintenance service through Dagger from a ServiceFactory and a
 * ServiceConfigDhp. get() reads both from their providers and passes them to the module's
 * provideCorporateCardFacilityService, which builds the service. A null result is rejected before
 * it is returned. The service produced is the one the repository factory in this package can
 * receive. create only stores the module and providers, and the static provide method accepts
 * already-resolved values.
 */
package com.fenletra.corporatecardfacilitymaintenance.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.corporatecardfacilitymaintenance.data.service.CorporateCardFacilityMaintenanceService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CorporateCardFacilityMaintenanceDataModule_ProvideCorporateCardFacilityServiceFactory implements Factory<CorporateCardFacilityMaintenanceService> {
  private final CorporateCardFacilityMaintenanceDataModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  // Provider of the configuration the module receives as environmentConfiguration.
  private final Provider<ServiceConfigDhp> environmentConfigurationProvider;

  public CorporateCardFacilityMaintenanceDataModule_ProvideCorporateCardFacilityServiceFactory(
      CorporateCardFacilityMaintenanceDataModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public CorporateCardFacilityMaintenanceService get() {
    // The factory is read before the configuration, and both are read anew on each call.
    return provideCorporateCardFacilityService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static CorporateCardFacilityMaintenanceDataModule_ProvideCorporateCardFacilityServiceFactory create(
      CorporateCardFacilityMaintenanceDataModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    return new CorporateCardFacilityMaintenanceDataModule_ProvideCorporateCardFacilityServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static CorporateCardFacilityMaintenanceService provideCorporateCardFacilityService(
      CorporateCardFacilityMaintenanceDataModule instance, ServiceFactory serviceFactory,
      ServiceConfigDhp environmentConfiguration) {
    // Throws a NullPointerException if the module returns null, so the repository factory never
    // gets a null service from here.
    return Preconditions.checkNotNullFromProvides(instance.provideCorporateCardFacilityService(serviceFactory, environmentConfiguration));
  }
}
