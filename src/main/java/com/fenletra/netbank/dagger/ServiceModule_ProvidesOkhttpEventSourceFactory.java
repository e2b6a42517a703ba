/*
 * Supplies an EventSource for injection, made by ServiceModule.providesOkhttpEventSource from a
 * ServiceFactory, a ServiceConfigDhpSSE and a prebuilt OkhttpEventSource. get resolves the three
 * providers in that order and hands the values to the static providesOkhttpEventSource, which
 * calls the module and rejects null. The return type is the EventSource abstraction, so consumers
 * see only that interface and not the OkhttpEventSource supplied to the module. Nothing is cached,
 * so each get resolves and calls the module again.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.serversentevents.EventSource;
import com.fenletra.core.serversentevents.OkhttpEventSource;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhpSSE;

public final class ServiceModule_ProvidesOkhttpEventSourceFactory implements Factory<EventSource> {
  private final ServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDhpSSE> environmentConfigurationProvider;

  /**
   * Provides the OkhttpEventSource given to the module; it is resolved last on each get call.
   */
  private final Provider<OkhttpEventSource> eventSourceProvider;

  public ServiceModule_ProvidesOkhttpEventSourceFactory(
      ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhpSSE> environmentConfigurationProvider,
      Provider<OkhttpEventSource> eventSourceProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
    this.eventSourceProvider = eventSourceProvider;
  }

  @Override
  public EventSource get() {
    // If any provider throws, the later providers and the module are not reached. For example, a
    // failing environmentConfigurationProvider means eventSourceProvider.get() never runs.
    return providesOkhttpEventSource(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get(), eventSourceProvider.get());
  }

  public static ServiceModule_ProvidesOkhttpEventSourceFactory create(
      ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhpSSE> environmentConfigurationProvider,
      Provider<OkhttpEventSource> eventSourceProvider) {
    // Equivalent to the public constructor: it stores the four references and resolves nothing.
    return new ServiceModule_ProvidesOkhttpEventSourceFactory(module, serviceFactoryProvider, environmentConfigurationProvider, eventSourceProvider);
  }

  public static EventSource providesOkhttpEventSource(ServiceModule instance, ServiceFactory serviceFactory, ServiceConfigDhpSSE environmentConfiguration, OkhttpEventSource eventSource) {
    // checkNotNullFromProvides turns a null module return into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesOkhttpEventSource(serviceFactory, environmentConfiguration, eventSource));
  }
}
