/*
 * Creates an OverdraftService by passing a ServiceFactory and a ServiceConfigDp2 configuration to
 * OverdraftModule's provider method. Each get call resolves both providers and goes through a
 * static helper that rejects a null result, in the same way as the account-detail service factory,
 * which takes the same two inputs.
 */
package com.fenletra.linesofcredit.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.linesofcredit.data.service.OverdraftService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class OverdraftModule_ProvidesOverdraftServiceFactory implements Factory<OverdraftService> {
  private final OverdraftModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * The same configuration type is injected here as for the account-detail service, so both
   * services are built from one environment binding type.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public OverdraftModule_ProvidesOverdraftServiceFactory(OverdraftModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public OverdraftService get() {
    return providesOverdraftService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static OverdraftModule_ProvidesOverdraftServiceFactory create(OverdraftModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new OverdraftModule_ProvidesOverdraftServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static OverdraftService providesOverdraftService(OverdraftModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    // checkNotNull throws if the module method returns null, so the graph never holds a null
    // overdraft service.
    return Preconditions.checkNotNull(instance.providesOverdraftService(serviceFactory, environmentConfiguration));
  }
}
