/*
 * Builds an AccountCustomisationService by handing a ServiceFactory and a ServiceConfigDp2 to the
 * module's provider method. get() reads one value from each provider in turn. It then passes them,
 * with the held module, to the static method, which rejects a null result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.accountcustomisation.AccountCustomisationService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Factory for DigitalPlatformModule.provideAccountCustomisationService, as the generated component calls it.
 */
public final class DigitalPlatformModule_ProvideAccountCustomisationServiceFactory implements Factory<AccountCustomisationService> {
  /**
   * The module whose provider method does the construction; if this is null, the first get() fails
   * with a NullPointerException.
   */
  private final DigitalPlatformModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideAccountCustomisationServiceFactory(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public AccountCustomisationService get() {
    // Java evaluates arguments left to right, so the ServiceFactory is fetched before the config;
    // if either provider throws, the module is never called.
    return provideAccountCustomisationService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideAccountCustomisationServiceFactory create(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvideAccountCustomisationServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * Static, so the component can call the module directly without a factory;
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static AccountCustomisationService provideAccountCustomisationService(DigitalPlatformModule instance, ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountCustomisationService(serviceFactory, environmentConfiguration));
  }
}
