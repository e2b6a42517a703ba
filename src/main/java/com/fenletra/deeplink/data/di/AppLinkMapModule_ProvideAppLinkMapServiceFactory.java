/*
 * Supplies an AppLinkMapService by handing a ServiceFactory and a ServiceConfigDp2 to
 * AppLinkMapModule.provideAppLinkMapService, which decides how the service is built; this class
 * only resolves the inputs and rejects a null result.
 */
package com.fenletra.deeplink.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.deeplink.data.service.applinkmap.AppLinkMapService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class AppLinkMapModule_ProvideAppLinkMapServiceFactory implements Factory<AppLinkMapService> {
  private final AppLinkMapModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public AppLinkMapModule_ProvideAppLinkMapServiceFactory(AppLinkMapModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public AppLinkMapService get() {
    // Both the ServiceFactory and the configuration are fetched on each call, so the next service
    // built sees whatever the configuration provider returns at that moment.
    return provideAppLinkMapService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  /**
   * Only stores the module and providers; nothing is resolved until get runs.
   */
  public static AppLinkMapModule_ProvideAppLinkMapServiceFactory create(AppLinkMapModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new AppLinkMapModule_ProvideAppLinkMapServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static AppLinkMapService provideAppLinkMapService(AppLinkMapModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    // checkNotNull turns a null from the module into an immediate NullPointerException.
    return Preconditions.checkNotNull(instance.provideAppLinkMapService(serviceFactory, environmentConfiguration));
  }
}
