/*
 * Supplies an EngagementIdContentService by calling the CebaServiceModule's
 * provideEngagementIdContentService method with a ServiceFactory and a ServiceConfigDp2. get()
 * fetches both values from their providers, factory first, and passes them with the stored module
 * to the static helper. The helper turns a null result into an exception. Whether each get() gives
 * a new service depends on the module method. The service feeds
 * DisputeEngagementIdMapRepositoryImpl_Factory.
 */
package com.fenletra.chat.ceba.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.chat.ceba.data.services.EngagementIdContentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class CebaServiceModule_ProvideEngagementIdContentServiceFactory implements Factory<EngagementIdContentService> {
  /**
   * The module instance used on every get(); a null here only fails when get() dereferences it.
   */
  private final CebaServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public CebaServiceModule_ProvideEngagementIdContentServiceFactory(CebaServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public EngagementIdContentService get() {
    // Both providers are asked on every call, in argument order, so configuration is read each
    // time a service is requested.
    return provideEngagementIdContentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static CebaServiceModule_ProvideEngagementIdContentServiceFactory create(
      CebaServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new CebaServiceModule_ProvideEngagementIdContentServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * Static so that callers holding the two values can call the module directly and keep the null
   * check.
   */
  public static EngagementIdContentService provideEngagementIdContentService(
      CebaServiceModule instance, ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    // The module's result is checked before it is handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideEngagementIdContentService(serviceFactory, environmentConfiguration));
  }
}
