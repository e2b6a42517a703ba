/*
 * Produces the StatusTrackerService binding. It hands a ServiceFactory and a ServiceConfigDp2 from
 * their providers to the held StatusTrackerDataModule's provideStatusTrackerService. The service
 * type it returns is the input the repository factory in this package asks for, and that
 * repository type is in turn one of StatusTrackerModelImpl's two inputs.
 */
package com.fenletra.creditcard.appstatustracker.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.creditcard.appstatustracker.data.service.StatusTrackerService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class StatusTrackerDataModule_ProvideStatusTrackerServiceFactory implements Factory<StatusTrackerService> {
  private final StatusTrackerDataModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * The field is named environmentConfiguration but typed ServiceConfigDp2; it is passed to the
   * module as the second argument, after the service factory.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public StatusTrackerDataModule_ProvideStatusTrackerServiceFactory(StatusTrackerDataModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public StatusTrackerService get() {
    // Both providers are resolved on each get(), the service factory first and then the
    // configuration.
    return provideStatusTrackerService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static StatusTrackerDataModule_ProvideStatusTrackerServiceFactory create(
      StatusTrackerDataModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new StatusTrackerDataModule_ProvideStatusTrackerServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static StatusTrackerService provideStatusTrackerService(StatusTrackerDataModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    // A null service from the module is rejected with a NullPointerException, so the repository
    // factory never receives null through this path.
    return Preconditions.checkNotNullFromProvides(instance.provideStatusTrackerService(serviceFactory, environmentConfiguration));
  }
}
