/*
 * Builds DigitalInterruptionContentService objects for injection. get pulls a ServiceFactory and a
 * ServiceConfigHelix out of their providers and passes them, with the stored ServiceModule, to the
 * static providesDigitalInterruptionContentContentService. That static method calls the module
 * method of the same name and turns a null result into an exception. The factory keeps no service
 * of its own, so each get returns whatever the module produces on that call.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.helix.services.DigitalInterruptionContentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

public final class ServiceModule_ProvidesDigitalInterruptionContentContentServiceFactory implements Factory<DigitalInterruptionContentService> {
  private final ServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Read on each get call, not at construction, so the configuration used is whatever this
   * provider yields at that moment.
   */
  private final Provider<ServiceConfigHelix> environmentConfigurationProvider;

  public ServiceModule_ProvidesDigitalInterruptionContentContentServiceFactory(
      ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public DigitalInterruptionContentService get() {
    return providesDigitalInterruptionContentContentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  /**
   * Does the same as the public constructor: it stores the three references and resolves no
   * provider.
   */
  public static ServiceModule_ProvidesDigitalInterruptionContentContentServiceFactory create(
      ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    return new ServiceModule_ProvidesDigitalInterruptionContentContentServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static DigitalInterruptionContentService providesDigitalInterruptionContentContentService(ServiceModule instance, ServiceFactory serviceFactory, ServiceConfigHelix environmentConfiguration) {
    // A null from the module becomes a NullPointerException thrown by checkNotNullFromProvides
    // here, rather than a null handed to a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesDigitalInterruptionContentContentService(serviceFactory, environmentConfiguration));
  }
}
