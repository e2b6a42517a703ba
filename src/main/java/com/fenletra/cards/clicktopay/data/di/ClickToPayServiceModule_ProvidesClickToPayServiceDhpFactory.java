/*
 * Supplies ClickToPayServiceDhp to Dagger through ClickToPayServiceModule, pairing a
 * ServiceFactory with a ServiceConfigDhp configuration, where the other two service factories in
 * this package take ServiceConfigDp2. Construction or create() stores the module and both
 * providers. Each get() reads the providers and passes their values, with the module, to the
 * static providesClickToPayServiceDhp.
 */
package com.fenletra.cards.clicktopay.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.cards.clicktopay.data.service.ClickToPayServiceDhp;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;

public final class ClickToPayServiceModule_ProvidesClickToPayServiceDhpFactory implements Factory<ClickToPayServiceDhp> {
  private final ClickToPayServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDhp> environmentConfigurationProvider;

  public ClickToPayServiceModule_ProvidesClickToPayServiceDhpFactory(
      ClickToPayServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public ClickToPayServiceDhp get() {
    // Each call reads both providers again, so the ServiceDhp object returned reflects whatever
    // those providers yield at that moment.
    return providesClickToPayServiceDhp(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static ClickToPayServiceModule_ProvidesClickToPayServiceDhpFactory create(
      ClickToPayServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    return new ClickToPayServiceModule_ProvidesClickToPayServiceDhpFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static ClickToPayServiceDhp providesClickToPayServiceDhp(ClickToPayServiceModule instance,
      ServiceFactory serviceFactory, ServiceConfigDhp environmentConfiguration) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // rather than handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesClickToPayServiceDhp(serviceFactory, environmentConfiguration));
  }
}
