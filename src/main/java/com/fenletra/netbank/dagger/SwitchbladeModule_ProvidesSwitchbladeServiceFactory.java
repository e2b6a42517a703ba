/*
 * Supplies the SwitchbladeService by giving the held module a ServiceFactory and a
 * ServiceConfigSwitchblade, both read from providers when get runs. It sits between the
 * environments factory, whose output type it takes, and the SwitchbladeManager factory, whose
 * service provider has this factory's output type.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.services.SwitchbladeService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigSwitchblade;

public final class SwitchbladeModule_ProvidesSwitchbladeServiceFactory implements Factory<SwitchbladeService> {
  private final SwitchbladeModule module;

  /**
   * Like every provider field here, it is final and set only by the constructor.
   */
  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigSwitchblade> environmentConfigurationProvider;

  public SwitchbladeModule_ProvidesSwitchbladeServiceFactory(SwitchbladeModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigSwitchblade> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public SwitchbladeService get() {
    // The service factory is requested before the configuration, following argument order; both
    // are fetched again on every call.
    return providesSwitchbladeService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static SwitchbladeModule_ProvidesSwitchbladeServiceFactory create(
      SwitchbladeModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigSwitchblade> environmentConfigurationProvider) {
    return new SwitchbladeModule_ProvidesSwitchbladeServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static SwitchbladeService providesSwitchbladeService(SwitchbladeModule instance,
      ServiceFactory serviceFactory, ServiceConfigSwitchblade environmentConfiguration) {
    // Throws NullPointerException if the module returns no service.
    return Preconditions.checkNotNull(instance.providesSwitchbladeService(serviceFactory, environmentConfiguration));
  }
}
