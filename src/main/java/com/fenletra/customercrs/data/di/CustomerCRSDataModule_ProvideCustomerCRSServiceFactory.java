/*
 * Builds CustomerCRSService from a ServiceFactory, two environment configurations
 * (ServiceConfigDpBaas and ServiceConfigDhp) and a CustomerCRSDHPMigrationFlag, and forwards all
 * of them to CustomerCRSDataModule.provideCustomerCRSService. Both configurations are resolved on
 * every call, while the module method, not this class, decides how they and the flag are used.
 * get() pulls the four values from their providers, and the static method accepts them directly.
 */
package com.fenletra.customercrs.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.customercrs.data.flag.CustomerCRSDHPMigrationFlag;
import com.fenletra.customercrs.data.service.CustomerCRSService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;
import com.fenletra.tools.environments.config.ServiceConfigDpBaas;

public final class CustomerCRSDataModule_ProvideCustomerCRSServiceFactory implements Factory<CustomerCRSService> {
  private final CustomerCRSDataModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Supplies the ServiceConfigDpBaas configuration, which reaches the module as its
   * environmentConfiguration argument.
   */
  private final Provider<ServiceConfigDpBaas> environmentConfigurationProvider;

  /**
   * Supplies the ServiceConfigDhp configuration, passed beside the DpBaas one so the module always
   * receives both.
   */
  private final Provider<ServiceConfigDhp> dhpEnvironmentConfigurationProvider;

  /**
   * The flag is handed to the module together with both configurations, and this class never reads
   * it itself.
   */
  private final Provider<CustomerCRSDHPMigrationFlag> customerCRSDHPMigrationFlagProvider;

  public CustomerCRSDataModule_ProvideCustomerCRSServiceFactory(CustomerCRSDataModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDpBaas> environmentConfigurationProvider,
      Provider<ServiceConfigDhp> dhpEnvironmentConfigurationProvider,
      Provider<CustomerCRSDHPMigrationFlag> customerCRSDHPMigrationFlagProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
    this.dhpEnvironmentConfigurationProvider = dhpEnvironmentConfigurationProvider;
    this.customerCRSDHPMigrationFlagProvider = customerCRSDHPMigrationFlagProvider;
  }

  /**
   * Arguments are resolved in parameter order: service factory, DpBaas configuration, Dhp
   * configuration, then flag. An exception from one provider stops the remaining ones from being
   * called.
   */
  @Override
  public CustomerCRSService get() {
    return provideCustomerCRSService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get(), dhpEnvironmentConfigurationProvider.get(), customerCRSDHPMigrationFlagProvider.get());
  }

  public static CustomerCRSDataModule_ProvideCustomerCRSServiceFactory create(
      CustomerCRSDataModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDpBaas> environmentConfigurationProvider,
      Provider<ServiceConfigDhp> dhpEnvironmentConfigurationProvider,
      Provider<CustomerCRSDHPMigrationFlag> customerCRSDHPMigrationFlagProvider) {
    return new CustomerCRSDataModule_ProvideCustomerCRSServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider, dhpEnvironmentConfigurationProvider, customerCRSDHPMigrationFlagProvider);
  }

  public static CustomerCRSService provideCustomerCRSService(CustomerCRSDataModule instance,
      ServiceFactory serviceFactory, ServiceConfigDpBaas environmentConfiguration,
      ServiceConfigDhp dhpEnvironmentConfiguration,
      CustomerCRSDHPMigrationFlag customerCRSDHPMigrationFlag) {
    // checkNotNullFromProvides rejects a null service from the module by throwing
    // NullPointerException, so a null service is never returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerCRSService(serviceFactory, environmentConfiguration, dhpEnvironmentConfiguration, customerCRSDHPMigrationFlag));
  }
}
