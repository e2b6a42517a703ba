/*
 * Supplies an EventSource for injection, built by ServiceModule.providesLaunchDarklyEventSource
 * from three inputs: a ServiceFactory, a ServiceConfigDhpSSE and an already constructed
 * LDEventSource. get resolves all three providers and passes the results to the static
 * providesLaunchDarklyEventSource, which makes the module call and rejects null. The result is
 * typed as the EventSource abstraction rather than LDEventSource. Callers therefore depend only on
 * that interface, even though the concrete LDEventSource is itself injected.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.serversentevents.EventSource;
import com.fenletra.core.serversentevents.LDEventSource;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhpSSE;

public final class ServiceModule_ProvidesLaunchDarklyEventSourceFactory implements Factory<EventSource> {
  private final ServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDhpSSE> environmentConfigurationProvider;

  /**
   * Supplies the LDEventSource passed into the module method; it is resolved on every get, like
   * the other two providers.
   */
  private final Provider<LDEventSource> eventSourceProvider;

  public ServiceModule_ProvidesLaunchDarklyEventSourceFactory(
      ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhpSSE> environmentConfigurationProvider,
      Provider<LDEventSource> eventSourceProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
    this.eventSourceProvider = eventSourceProvider;
  }

  @Override
  public EventSource get() {
    // Arguments are evaluated left to right: the service factory first, then the configuration,
    // then the LDEventSource. A failure in an earlier provider stops the later ones from being
    // queried.
    return providesLaunchDarklyEventSource(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get(), eventSourceProvider.get());
  }

  public static ServiceModule_ProvidesLaunchDarklyEventSourceFactory create(
      ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhpSSE> environmentConfigurationProvider,
      Provider<LDEventSource> eventSourceProvider) {
    // Only wraps the four references in a new factory; no provider is resolved until get is
    // called.
    return new ServiceModule_ProvidesLaunchDarklyEventSourceFactory(module, serviceFactoryProvider, environmentConfigurationProvider, eventSourceProvider);
  }

  public static EventSource providesLaunchDarklyEventSource(ServiceModule instance, ServiceFactory serviceFactory, ServiceConfigDhpSSE environmentConfiguration, LDEventSource eventSource) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null instead of
    // an EventSource.
    return Preconditions.checkNotNullFromProvides(instance.providesLaunchDarklyEventSource(serviceFactory, environmentConfiguration, eventSource));
  }
}
