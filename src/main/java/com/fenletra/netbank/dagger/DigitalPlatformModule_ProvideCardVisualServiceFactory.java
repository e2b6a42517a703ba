/*
 * Makes a CardVisualService available to Dagger by delegating to
 * DigitalPlatformModule.provideCardVisualService. The module method receives a ServiceFactory and
 * a ServiceConfigDp2Cache. get() takes both from stored providers on each call, and the static
 * helper rejects a null result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.accountmanage.CardVisualService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2Cache;

public final class DigitalPlatformModule_ProvideCardVisualServiceFactory implements Factory<CardVisualService> {
  private final DigitalPlatformModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Holds the cache-flavoured configuration, ServiceConfigDp2Cache, which this factory passes to
   * the module method.
   */
  private final Provider<ServiceConfigDp2Cache> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideCardVisualServiceFactory(DigitalPlatformModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2Cache> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public CardVisualService get() {
    // Calls the ServiceFactory provider first and the configuration provider second, each time
    // get() runs; nothing is memoised.
    return provideCardVisualService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideCardVisualServiceFactory create(DigitalPlatformModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2Cache> environmentConfigurationProvider) {
    // Static entry point; it only wraps the three arguments and checks none of them.
    return new DigitalPlatformModule_ProvideCardVisualServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static CardVisualService provideCardVisualService(DigitalPlatformModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2Cache environmentConfiguration) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(instance.provideCardVisualService(serviceFactory, environmentConfiguration));
  }
}
