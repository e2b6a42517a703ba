/*
 * Yields HomeLoanInsightContentService objects for injection by routing a ServiceFactory and a
 * ServiceConfigHelix through ServiceModule.providesHomeLoanInsightContentService. The constructor
 * or create only records the module and the two providers. Resolution waits until get, which
 * forwards the resolved values to the static providesHomeLoanInsightContentService. That static
 * method performs the module call and rejects null. Each get repeats the whole path, since nothing
 * is cached here.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.helix.services.content.HomeLoanInsightContentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

public final class ServiceModule_ProvidesHomeLoanInsightContentServiceFactory implements Factory<HomeLoanInsightContentService> {
  private final ServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigHelix> environmentConfigurationProvider;

  /**
   * Stores references only. The providers may be null-free but unresolved at this point, because
   * get is never called here.
   */
  public ServiceModule_ProvidesHomeLoanInsightContentServiceFactory(
      ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public HomeLoanInsightContentService get() {
    // Each call yields a newly obtained result from the module. Any sharing of instances is
    // decided by the module or by the providers, not by this class.
    return providesHomeLoanInsightContentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static ServiceModule_ProvidesHomeLoanInsightContentServiceFactory create(
      ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    return new ServiceModule_ProvidesHomeLoanInsightContentServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static HomeLoanInsightContentService providesHomeLoanInsightContentService(ServiceModule instance, ServiceFactory serviceFactory, ServiceConfigHelix environmentConfiguration) {
    // checkNotNullFromProvides makes a null return from the module fail with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesHomeLoanInsightContentService(serviceFactory, environmentConfiguration));
  }
}
