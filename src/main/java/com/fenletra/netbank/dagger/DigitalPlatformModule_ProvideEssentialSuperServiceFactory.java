/*
 * Supplies an EssentialSuperService by delegating to
 * DigitalPlatformModule.provideEssentialSuperService. On every get() it pulls a ServiceFactory and
 * then a ServiceConfigDp2 from its providers. The static helper turns a null result from the
 * module into an exception.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.data.essentialsuper.service.EssentialSuperService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class DigitalPlatformModule_ProvideEssentialSuperServiceFactory implements Factory<EssentialSuperService> {
  /**
   * The module object whose provideEssentialSuperService method does the actual construction.
   */
  private final DigitalPlatformModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideEssentialSuperServiceFactory(DigitalPlatformModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public EssentialSuperService get() {
    // Both dependencies are fetched each time, so this class holds no shared EssentialSuperService
    // between calls.
    return provideEssentialSuperService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideEssentialSuperServiceFactory create(DigitalPlatformModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    // Equivalent to calling the public constructor; the arguments are not checked.
    return new DigitalPlatformModule_ProvideEssentialSuperServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static EssentialSuperService provideEssentialSuperService(DigitalPlatformModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, rather
    // than returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideEssentialSuperService(serviceFactory, environmentConfiguration));
  }
}
