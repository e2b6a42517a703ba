/*
 * Assembles an InsuranceAccountDetailsService from two inputs, a ServiceFactory and a
 * ServiceConfigDp2, each drawn from its own provider when get() runs. Both values are passed to
 * DigitalPlatformModule.providesInsuranceAccountDetailsService through a static helper that
 * refuses a null result. Nothing is memoised, so each get() repeats the provider lookups and the
 * module call.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.accountdetails.InsuranceAccountDetailsService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class DigitalPlatformModule_ProvidesInsuranceAccountDetailsServiceFactory
    implements Factory<InsuranceAccountDetailsService> {
  private final DigitalPlatformModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvidesInsuranceAccountDetailsServiceFactory(
      DigitalPlatformModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * The ServiceFactory is resolved first and the ServiceConfigDp2 second, following Java's
   * left-to-right argument order; if the first provider throws, the second is never asked.
   */
  @Override
  public InsuranceAccountDetailsService get() {
    return providesInsuranceAccountDetailsService(module, serviceFactoryProvider.get(),
        environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvidesInsuranceAccountDetailsServiceFactory create(
      DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvidesInsuranceAccountDetailsServiceFactory(module,
        serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * Usable directly with values already in hand, bypassing both providers; a null from the module
   * ends in a NullPointerException.
   */
  public static InsuranceAccountDetailsService providesInsuranceAccountDetailsService(
      DigitalPlatformModule instance, ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesInsuranceAccountDetailsService(serviceFactory, environmentConfiguration));
  }
}
