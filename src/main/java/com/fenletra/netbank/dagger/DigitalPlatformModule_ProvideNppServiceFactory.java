/*
 * Yields an NppService from the module's provideNppService, using a ServiceFactory and a
 * ServiceConfigDp2 drawn from providers when get() is called.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.data.services.payments.NppService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Factory for DigitalPlatformModule.provideNppService, as the generated component calls it.
 */
public final class DigitalPlatformModule_ProvideNppServiceFactory implements Factory<NppService> {
  /**
   * Kept as given; its provideNppService method is what returns the service.
   */
  private final DigitalPlatformModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideNppServiceFactory(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * Resolves the two providers in argument order, factory then configuration, and returns the
   * checked module result. This class reuses no instance across calls.
   */
  @Override
  public NppService get() {
    return provideNppService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static DigitalPlatformModule_ProvideNppServiceFactory create(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvideNppServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * Accepts resolved values directly; a null from the module method raises a NullPointerException
   * in checkNotNullFromProvides.
   */
  public static NppService provideNppService(DigitalPlatformModule instance, ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideNppService(serviceFactory, environmentConfiguration));
  }
}
