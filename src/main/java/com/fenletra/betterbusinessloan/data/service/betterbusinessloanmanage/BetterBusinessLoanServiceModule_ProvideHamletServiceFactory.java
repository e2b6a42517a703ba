/*
 * Creates the BetterBusinessLoanService binding through the module method provideHamletService,
 * passing a ServiceFactory and a ServiceConfigDhp configuration. Like the content service factory,
 * it resolves both providers in get and null-checks the module's result in the static method.
 */
package com.fenletra.betterbusinessloan.data.service.betterbusinessloanmanage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;

public final class BetterBusinessLoanServiceModule_ProvideHamletServiceFactory implements Factory<BetterBusinessLoanService> {
  private final BetterBusinessLoanServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * This configuration type differs from the content service's ServiceConfigDp2, so the two
   * services are built from separate configuration bindings.
   */
  private final Provider<ServiceConfigDhp> environmentConfigurationProvider;

  public BetterBusinessLoanServiceModule_ProvideHamletServiceFactory(
      BetterBusinessLoanServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public BetterBusinessLoanService get() {
    // Each call resolves the factory and configuration again before asking the module for a
    // service.
    return provideHamletService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static BetterBusinessLoanServiceModule_ProvideHamletServiceFactory create(
      BetterBusinessLoanServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    return new BetterBusinessLoanServiceModule_ProvideHamletServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static BetterBusinessLoanService provideHamletService(
      BetterBusinessLoanServiceModule instance, ServiceFactory factory,
      ServiceConfigDhp configuration) {
    // Returns the module's service only if it is non-null; otherwise checkNotNullFromProvides
    // throws.
    return Preconditions.checkNotNullFromProvides(instance.provideHamletService(factory, configuration));
  }
}
