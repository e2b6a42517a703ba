/*
 * Builds the FidoService for the dependency graph. get() reads a ServiceFactory and a
 * ServiceConfigDp2 from their providers and passes them to FidoServiceModule.provideFidoService.
 * The graph obtains this factory through create, and provideFidoService can also be called
 * directly with ready inputs. Nothing is stored here, so every get() repeats the module call.
 */
package com.fenletra.netbank.mfa.fido.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.mfa.fido.service.FidoService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class FidoServiceModule_ProvideFidoServiceFactory implements Factory<FidoService> {
  private final FidoServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Holds the configuration passed as the module's second argument; it is read only when get()
   * runs, not at construction.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public FidoServiceModule_ProvideFidoServiceFactory(
      FidoServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public FidoService get() {
    // Java evaluates arguments left to right, so the ServiceFactory provider is asked before the
    // configuration provider.
    return provideFidoService(
        module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static FidoServiceModule_ProvideFidoServiceFactory create(
      FidoServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new FidoServiceModule_ProvideFidoServiceFactory(
        module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * Proxies {@link FidoServiceModule#provideFidoService(ServiceFactory, ServiceConfigDp2)}.
   */
  public static FidoService provideFidoService(
      FidoServiceModule instance,
      ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    // A null FidoService from the module ends here in NullPointerException instead of reaching a
    // consumer.
    return Preconditions.checkNotNull(
        instance.provideFidoService(serviceFactory, environmentConfiguration));
  }
}
