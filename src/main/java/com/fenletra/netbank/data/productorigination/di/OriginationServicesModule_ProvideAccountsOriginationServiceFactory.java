/*
 * Supplies an OriginationService to the injection graph. The module's
 * provideAccountsOriginationService method receives a service factory, two environment
 * configurations and a migration flag, each read from its provider. create wraps the providers in
 * a new factory. get resolves all four on each call and routes them through the static method,
 * which rejects a null result. Nothing is cached here, so every get asks the module again.
 */
package com.fenletra.netbank.data.productorigination.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.fenletra.netbank.data.productorigination.flag.ProductOriginationDHPMigrationFlag;
import com.fenletra.netbank.data.productorigination.services.OriginationService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;
import com.fenletra.tools.environments.config.ServiceConfigDpBaas;

public final class OriginationServicesModule_ProvideAccountsOriginationServiceFactory implements Factory<OriginationService> {
  /**
   * Module instance that builds the service; this class only forwards its inputs to it.
   */
  private final OriginationServicesModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDpBaas> dpEnvironmentConfigurationProvider;

  /**
   * The second configuration is passed alongside the first, so the module receives both on every
   * call.
   */
  private final Provider<ServiceConfigDhp> dhpEnvironmentConfigurationProvider;

  /**
   * The migration flag is resolved and passed with both configurations each time get runs.
   */
  private final Provider<ProductOriginationDHPMigrationFlag> productOriginationDHPMigrationFlagProvider;

  public OriginationServicesModule_ProvideAccountsOriginationServiceFactory(
      OriginationServicesModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDpBaas> dpEnvironmentConfigurationProvider,
      Provider<ServiceConfigDhp> dhpEnvironmentConfigurationProvider,
      Provider<ProductOriginationDHPMigrationFlag> productOriginationDHPMigrationFlagProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.dpEnvironmentConfigurationProvider = dpEnvironmentConfigurationProvider;
    this.dhpEnvironmentConfigurationProvider = dhpEnvironmentConfigurationProvider;
    this.productOriginationDHPMigrationFlagProvider = productOriginationDHPMigrationFlagProvider;
  }

  /**
   * Adds nothing beyond the constructor, giving callers a static way to build the factory from the
   * same five arguments.
   */
  public static OriginationServicesModule_ProvideAccountsOriginationServiceFactory create(
      OriginationServicesModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDpBaas> dpEnvironmentConfigurationProvider,
      Provider<ServiceConfigDhp> dhpEnvironmentConfigurationProvider,
      Provider<ProductOriginationDHPMigrationFlag> productOriginationDHPMigrationFlagProvider) {
    return new OriginationServicesModule_ProvideAccountsOriginationServiceFactory(module, serviceFactoryProvider, dpEnvironmentConfigurationProvider, dhpEnvironmentConfigurationProvider, productOriginationDHPMigrationFlagProvider);
  }

  /**
   * Can be called without a factory instance when the caller already holds resolved values rather
   * than providers.
   */
  public static OriginationService provideAccountsOriginationService(
      OriginationServicesModule instance, ServiceFactory serviceFactory,
      ServiceConfigDpBaas dpEnvironmentConfiguration,
      ServiceConfigDhp dhpEnvironmentConfiguration,
      ProductOriginationDHPMigrationFlag productOriginationDHPMigrationFlag) {
    // checkNotNullFromProvides throws if the module returns null, so a caller never receives a
    // null service.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountsOriginationService(serviceFactory, dpEnvironmentConfiguration, dhpEnvironmentConfiguration, productOriginationDHPMigrationFlag));
  }

  @Override
  public OriginationService get() {
    // The providers are read in constructor order on each call; any reuse of instances depends on
    // the providers, not on this class.
    return provideAccountsOriginationService(module, serviceFactoryProvider.get(), dpEnvironmentConfigurationProvider.get(), dhpEnvironmentConfigurationProvider.get(), productOriginationDHPMigrationFlagProvider.get());
  }
}
