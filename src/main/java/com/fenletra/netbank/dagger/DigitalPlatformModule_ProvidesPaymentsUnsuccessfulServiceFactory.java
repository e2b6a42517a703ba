/*
 * Turns a ServiceFactory and a ServiceConfigDpInFol into a PaymentsUnsuccessfulService via
 * DigitalPlatformModule.providesPaymentsUnsuccessfulService. The two inputs come from providers
 * held since construction and are pulled on each get(). They are then passed to the static method,
 * which checks that the module's result is non-null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.data.services.payments.PaymentsUnsuccessfulService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDpInFol;

public final class DigitalPlatformModule_ProvidesPaymentsUnsuccessfulServiceFactory
    implements Factory<PaymentsUnsuccessfulService> {
  private final DigitalPlatformModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Typed as ServiceConfigDpInFol, the same type
   * DigitalPlatformModule_ProvidesDpFolEnvironmentsFactory returns from get().
   */
  private final Provider<ServiceConfigDpInFol> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvidesPaymentsUnsuccessfulServiceFactory(
      DigitalPlatformModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDpInFol> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * No result is kept between calls; a second get() asks both providers again and calls the module
   * again.
   */
  @Override
  public PaymentsUnsuccessfulService get() {
    return providesPaymentsUnsuccessfulService(module, serviceFactoryProvider.get(),
        environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvidesPaymentsUnsuccessfulServiceFactory create(
      DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDpInFol> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvidesPaymentsUnsuccessfulServiceFactory(module,
        serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * The parameter named environments receives the ServiceConfigDpInFol; a null from the module
   * raises a NullPointerException.
   */
  public static PaymentsUnsuccessfulService providesPaymentsUnsuccessfulService(
      DigitalPlatformModule instance, ServiceFactory serviceFactory,
      ServiceConfigDpInFol environments) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesPaymentsUnsuccessfulService(serviceFactory, environments));
  }
}
