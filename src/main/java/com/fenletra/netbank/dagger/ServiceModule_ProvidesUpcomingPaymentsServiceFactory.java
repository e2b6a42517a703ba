/*
 * Supplies a BillManagementService through ServiceModule.providesUpcomingPaymentsService, fed by a
 * ServiceFactory and a ServiceConfigHelix. As in the other factories, construction stores the
 * providers, and get() resolves them and delegates to the static method. The static method rejects
 * a null module result. The requested type is BillManagementService, so injection sites asking for
 * that type are served by this module method.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.billmanagement.BillManagementService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

public final class ServiceModule_ProvidesUpcomingPaymentsServiceFactory implements Factory<BillManagementService> {
  private final ServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigHelix> environmentConfigurationProvider;

  public ServiceModule_ProvidesUpcomingPaymentsServiceFactory(ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * Resolves both dependencies and calls the module again on each invocation.
   */
  @Override
  public BillManagementService get() {
    return providesUpcomingPaymentsService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static ServiceModule_ProvidesUpcomingPaymentsServiceFactory create(ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    return new ServiceModule_ProvidesUpcomingPaymentsServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * Guards the module result with checkNotNullFromProvides, which throws on null.
   */
  public static BillManagementService providesUpcomingPaymentsService(ServiceModule module,
      ServiceFactory serviceFactory, ServiceConfigHelix environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(module.providesUpcomingPaymentsService(serviceFactory, environmentConfiguration));
  }
}
