/*
 * Provides a MerchantTokenisationDp2Service: get() pulls a ServiceFactory and a ServiceConfigDp2
 * from the injected providers and passes them to the module method of the same name. The result is
 * returned only after a null check.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.merchanttokenisation.MerchantTokenisationDp2Service;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Factory for DigitalPlatformModule.provideMerchantTokenisationDp2Service, as the generated component calls it.
 */
public final class DigitalPlatformModule_ProvideMerchantTokenisationDp2ServiceFactory implements Factory<MerchantTokenisationDp2Service> {
  private final DigitalPlatformModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Supplies the ServiceConfigDp2 passed as the second argument to the module method.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideMerchantTokenisationDp2ServiceFactory(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * The service factory is resolved before the configuration because Java evaluates arguments left
   * to right. A provider that throws stops the call before the module is reached.
   */
  @Override
  public MerchantTokenisationDp2Service get() {
    return provideMerchantTokenisationDp2Service(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  /**
   * Gives the same result as the constructor, kept static so callers need not use new.
   */
  public static DigitalPlatformModule_ProvideMerchantTokenisationDp2ServiceFactory create(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvideMerchantTokenisationDp2ServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module returns null.
   */
  public static MerchantTokenisationDp2Service provideMerchantTokenisationDp2Service(DigitalPlatformModule instance, ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideMerchantTokenisationDp2Service(serviceFactory, environmentConfiguration));
  }
}
