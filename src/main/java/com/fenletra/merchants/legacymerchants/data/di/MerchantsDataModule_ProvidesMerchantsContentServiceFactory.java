/*
 * Supplies MerchantsContentService via MerchantsDataModule.providesMerchantsContentService,
 * passing a ServiceFactory and the ServiceConfigDp2 configuration. Unlike the merchants service,
 * no migration flag or Dhp configuration is passed, only the Dp2 configuration. Both inputs are
 * Providers resolved on each get(), and the result is checked for null before it is returned.
 */
package com.fenletra.merchants.legacymerchants.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.merchants.legacymerchants.data.services.merchantscontentservice.MerchantsContentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class MerchantsDataModule_ProvidesMerchantsContentServiceFactory implements Factory<MerchantsContentService> {
  private final MerchantsDataModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Named environmentConfiguration but typed ServiceConfigDp2, matching the provider of the same
   * name in the merchants service factory.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public MerchantsDataModule_ProvidesMerchantsContentServiceFactory(MerchantsDataModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public MerchantsContentService get() {
    return providesMerchantsContentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static MerchantsDataModule_ProvidesMerchantsContentServiceFactory create(
      MerchantsDataModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new MerchantsDataModule_ProvidesMerchantsContentServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static MerchantsContentService providesMerchantsContentService(
      MerchantsDataModule instance, ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    // A null from the module method throws NullPointerException here instead of reaching the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.providesMerchantsContentService(serviceFactory, environmentConfiguration));
  }
}
