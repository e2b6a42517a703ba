/*
 * Supplies a TwoWayPushContentService to Dagger. On each get it pulls a ServiceFactory and a
 * ServiceConfigHelix from their providers. It hands them, with the stored module, to the module's
 * providesTwoWayPushContentService method. The static helper is shared by get and by outside
 * callers, and routes the result through Preconditions so a null from the module is rejected.
 */
package com.fenletra.netbank.twowaypush.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.twowaypush.data.service.TwoWayPushContentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

public final class TwoWayPushDataModule_ProvidesTwoWayPushContentServiceFactory implements Factory<TwoWayPushContentService> {
  private final TwoWayPushDataModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigHelix> environmentConfigurationProvider;

  public TwoWayPushDataModule_ProvidesTwoWayPushContentServiceFactory(
      TwoWayPushDataModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public TwoWayPushContentService get() {
    // Nothing is cached here: every get reads both providers afresh and calls the module again, so
    // reuse of one service instance depends on the providers and the module method.
    return providesTwoWayPushContentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static TwoWayPushDataModule_ProvidesTwoWayPushContentServiceFactory create(
      TwoWayPushDataModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    return new TwoWayPushDataModule_ProvidesTwoWayPushContentServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static TwoWayPushContentService providesTwoWayPushContentService(
      TwoWayPushDataModule instance, ServiceFactory serviceFactory,
      ServiceConfigHelix environmentConfiguration) {
    // Throws NullPointerException if the module method returns null, so a missing service fails at
    // lookup time rather than later at first use.
    return Preconditions.checkNotNullFromProvides(instance.providesTwoWayPushContentService(serviceFactory, environmentConfiguration));
  }
}
