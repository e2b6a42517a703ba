/*
 * Supplies MerchantFacilityService by passing a ServiceFactory and a ServiceConfigDp2 environment
 * configuration to the module's provideMerchantFacilityService. The module and both providers are
 * stored at construction. get() resolves the service factory, then the configuration, on every
 * call and sends them through a static helper. That helper is where a null return from the module
 * is turned into a NullPointerException.
 */
package com.fenletra.merchants.merchantfacility.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.merchants.merchantfacility.data.service.MerchantFacilityService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class MerchantFacilityDataModule_ProvideMerchantFacilityServiceFactory implements Factory<MerchantFacilityService> {
  private final MerchantFacilityDataModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public MerchantFacilityDataModule_ProvideMerchantFacilityServiceFactory(
      MerchantFacilityDataModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public MerchantFacilityService get() {
    // The configuration is fetched again at each call rather than captured at construction, so
    // each service built here receives whatever the provider returns at that moment.
    return provideMerchantFacilityService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static MerchantFacilityDataModule_ProvideMerchantFacilityServiceFactory create(
      MerchantFacilityDataModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new MerchantFacilityDataModule_ProvideMerchantFacilityServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static MerchantFacilityService provideMerchantFacilityService(
      MerchantFacilityDataModule instance, ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideMerchantFacilityService(serviceFactory, environmentConfiguration));
  }
}
