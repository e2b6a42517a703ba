/*
 * Supplies the ScreenShareControlService by calling provideScreenShareControlService on a module
 * instance stored in the factory. The ServiceFactory and ServiceConfigDp2 environment
 * configuration are resolved from their providers on each get, in that order. The static method
 * requires a non-null result through checkNotNull.
 */
package com.fenletra.screenshareprotect.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.screenshareprotect.data.service.ScreenShareControlService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class ScreenShareProtectServiceModule_ProvideScreenShareControlServiceFactory implements Factory<ScreenShareControlService> {
  /**
   * Held directly rather than through a provider, so every get call reaches the same module
   * object.
   */
  private final ScreenShareProtectServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public ScreenShareProtectServiceModule_ProvideScreenShareControlServiceFactory(
      ScreenShareProtectServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public ScreenShareControlService get() {
    // Resolves both providers on each call; whether the service is rebuilt or reused is up to the
    // module method.
    return provideScreenShareControlService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static ScreenShareProtectServiceModule_ProvideScreenShareControlServiceFactory create(
      ScreenShareProtectServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new ScreenShareProtectServiceModule_ProvideScreenShareControlServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static ScreenShareControlService provideScreenShareControlService(
      ScreenShareProtectServiceModule instance, ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    // checkNotNull turns a null service from the module into an immediate NullPointerException.
    return Preconditions.checkNotNull(instance.provideScreenShareControlService(serviceFactory, environmentConfiguration));
  }
}
