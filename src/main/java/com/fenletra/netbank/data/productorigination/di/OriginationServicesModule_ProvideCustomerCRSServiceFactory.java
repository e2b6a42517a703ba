/*
 * Supplies a CustomerCRSService by passing a service factory, two environment configurations and a
 * CRS migration flag to the module's provideCustomerCRSService method. The providers are stored at
 * construction, either directly or through create. They are resolved only when get runs. The
 * result is checked for null before it is returned. Each get repeats the whole call chain, since
 * no instance is kept.
 */
package com.fenletra.netbank.data.productorigination.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.fenletra.netbank.data.productorigination.flag.CustomerCRSProductOriginationDHPMigrationFlag;
import com.fenletra.netbank.data.productorigination.services.CustomerCRSService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;
import com.fenletra.tools.environments.config.ServiceConfigDpBaas;

public final class OriginationServicesModule_ProvideCustomerCRSServiceFactory implements Factory<CustomerCRSService> {
  /**
   * Module whose provideCustomerCRSService method creates the service.
   */
  private final OriginationServicesModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * The field is named environmentConfigurationProvider, but it yields the second of the two
   * configuration types passed to the module.
   */
  private final Provider<ServiceConfigDpBaas> environmentConfigurationProvider;

  private final Provider<ServiceConfigDhp> dhpEnvironmentConfigurationProvider;

  /**
   * This provider yields the CRS-specific flag type, not the flag type used by the accounts
   * service factory.
   */
  private final Provider<CustomerCRSProductOriginationDHPMigrationFlag> customerCRSDHPMigrationFlagProvider;

  public OriginationServicesModule_ProvideCustomerCRSServiceFactory(
      OriginationServicesModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDpBaas> environmentConfigurationProvider,
      Provider<ServiceConfigDhp> dhpEnvironmentConfigurationProvider,
      Provider<CustomerCRSProductOriginationDHPMigrationFlag> customerCRSDHPMigrationFlagProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
    this.dhpEnvironmentConfigurationProvider = dhpEnvironmentConfigurationProvider;
    this.customerCRSDHPMigrationFlagProvider = customerCRSDHPMigrationFlagProvider;
  }

  public static OriginationServicesModule_ProvideCustomerCRSServiceFactory create(
      OriginationServicesModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDpBaas> environmentConfigurationProvider,
      Provider<ServiceConfigDhp> dhpEnvironmentConfigurationProvider,
      Provider<CustomerCRSProductOriginationDHPMigrationFlag> customerCRSDHPMigrationFlagProvider) {
    return new OriginationServicesModule_ProvideCustomerCRSServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider, dhpEnvironmentConfigurationProvider, customerCRSDHPMigrationFlagProvider);
  }

  /**
   * Static entry point that takes resolved values, calls the module and applies the null check.
   */
  public static CustomerCRSService provideCustomerCRSService(OriginationServicesModule instance,
      ServiceFactory serviceFactory,
      ServiceConfigDpBaas environmentConfiguration,
      ServiceConfigDhp dhpEnvironmentConfiguration,
      CustomerCRSProductOriginationDHPMigrationFlag customerCRSDHPMigrationFlag) {
    // A null return from the module is turned into an exception here rather than passed to
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerCRSService(serviceFactory, environmentConfiguration, dhpEnvironmentConfiguration, customerCRSDHPMigrationFlag));
  }

  @Override
  public CustomerCRSService get() {
    // Each call resolves all four providers again before delegating, so new provider values are
    // seen on every call.
    return provideCustomerCRSService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get(), dhpEnvironmentConfigurationProvider.get(), customerCRSDHPMigrationFlagProvider.get());
  }
}
