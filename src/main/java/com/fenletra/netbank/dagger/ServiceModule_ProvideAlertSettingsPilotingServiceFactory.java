/*
 * Supplies a PilotingEnrolmentService by taking a ServiceFactory and a Helix configuration from
 * providers and calling ServiceModule.provideAlertSettingsPilotingService with them. Construction
 * and create only keep the references. get() resolves both inputs on every call and rejects a null
 * result. The static method makes the same checked module call for values the caller already has.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.pilotingenrolment.PilotingEnrolmentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

/**
 * Because this implements Factory<PilotingEnrolmentService>, that is the type the graph obtains
 * from it, whatever the module method is called.
 */
public final class ServiceModule_ProvideAlertSettingsPilotingServiceFactory
    implements Factory<PilotingEnrolmentService> {
  private final ServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigHelix> environmentConfigurationProvider;

  public ServiceModule_ProvideAlertSettingsPilotingServiceFactory(
      ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public PilotingEnrolmentService get() {
    // The factory provider is queried before the configuration provider, and an exception from
    // either stops the module call. Nothing is cached, so each get() builds through the module
    // again, and a null becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideAlertSettingsPilotingService(
            serviceFactoryProvider.get(), environmentConfigurationProvider.get()));
  }

  public static ServiceModule_ProvideAlertSettingsPilotingServiceFactory create(
      ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    return new ServiceModule_ProvideAlertSettingsPilotingServiceFactory(
        module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /** Proxies {@link ServiceModule#provideAlertSettingsPilotingService}. */
  public static PilotingEnrolmentService provideAlertSettingsPilotingService(
      ServiceModule instance,
      ServiceFactory serviceFactory,
      ServiceConfigHelix environmentConfiguration) {
    // The same null check applies here, but the arguments arrive already resolved.
    return Preconditions.checkNotNullFromProvides(instance.provideAlertSettingsPilotingService(
        serviceFactory, environmentConfiguration));
  }
}
