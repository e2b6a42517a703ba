/*
 * Creates a SavingsGoalService through ServiceModule.providesSavingsGoalService. Unlike the
 * Helix-based factories, it is configured with a ServiceConfigDp2. The constructor stores the
 * module with a provider for the ServiceFactory and a provider for that configuration. get() reads
 * both providers and passes the values to the static method, which invokes the module and rejects
 * a null result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.goaltracker.SavingsGoalService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class ServiceModule_ProvidesSavingsGoalServiceFactory implements Factory<SavingsGoalService> {
  private final ServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Typed as ServiceConfigDp2, so the binding that feeds it must supply the Dp2 configuration and
   * not the Helix one.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public ServiceModule_ProvidesSavingsGoalServiceFactory(ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * Resolves the ServiceFactory, then the configuration, and asks the module anew each time.
   */
  @Override
  public SavingsGoalService get() {
    return providesSavingsGoalService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static ServiceModule_ProvidesSavingsGoalServiceFactory create(ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new ServiceModule_ProvidesSavingsGoalServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides when the module returns null.
   */
  public static SavingsGoalService providesSavingsGoalService(ServiceModule module,
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(module.providesSavingsGoalService(serviceFactory, environmentConfiguration));
  }
}
