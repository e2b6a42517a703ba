/*
 * Yields a SurePayService from DigitalPlatformModule.provideSurePayService. On each get(), the
 * factory fetches a ServiceFactory and a ServiceConfigDp2 from its providers and passes them, with
 * the held module, to the static provideSurePayService. That method turns a null result from the
 * module into a NullPointerException. Nothing is cached, so each get() means one call to the
 * module.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.surepay.data.service.SurePayService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Factory for DigitalPlatformModule.provideSurePayService, as the generated component calls it.
 */
public final class DigitalPlatformModule_ProvideSurePayServiceFactory implements Factory<SurePayService> {
  private final DigitalPlatformModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideSurePayServiceFactory(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public SurePayService get() {
    return provideSurePayService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideSurePayServiceFactory create(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvideSurePayServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * This method can be called without a factory instance. The module does the construction; this
   * method only passes the arguments through and checks the returned service for null.
   */
  public static SurePayService provideSurePayService(DigitalPlatformModule instance, ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideSurePayService(serviceFactory, environmentConfiguration));
  }
}
