/*
 * Supplies SurePayUpliftService to Dagger by calling
 * SurePayRepositoryModule.providesSurePayUpliftService with a ServiceFactory and a
 * ServiceConfigDhp configuration. It mirrors the content service factory except for the
 * configuration type. get resolves both providers on each call and passes them, with the stored
 * module, to the static method, where a null result fails with NullPointerException.
 */
package com.fenletra.surepay.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.surepay.data.service.SurePayUpliftService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;

public final class SurePayRepositoryModule_ProvidesSurePayUpliftServiceFactory implements Factory<SurePayUpliftService> {
  private final SurePayRepositoryModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * This field has the same name as the content service factory's configuration field but is bound
   * to ServiceConfigDhp, so passing the wrong provider fails at compile time.
   */
  private final Provider<ServiceConfigDhp> environmentConfigurationProvider;

  public SurePayRepositoryModule_ProvidesSurePayUpliftServiceFactory(
      SurePayRepositoryModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public SurePayUpliftService get() {
    // Both providers are read on every call, and whether the service instance is reused depends on
    // the binding scope, not on this class.
    return providesSurePayUpliftService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static SurePayRepositoryModule_ProvidesSurePayUpliftServiceFactory create(
      SurePayRepositoryModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    return new SurePayRepositoryModule_ProvidesSurePayUpliftServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static SurePayUpliftService providesSurePayUpliftService(SurePayRepositoryModule instance,
      ServiceFactory serviceFactory, ServiceConfigDhp environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.providesSurePayUpliftService(serviceFactory, environmentConfiguration));
  }
}
