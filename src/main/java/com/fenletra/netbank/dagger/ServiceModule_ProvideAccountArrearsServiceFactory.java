/*
 * Builds an AccountArrearsService by resolving a ServiceFactory and a ServiceConfigDp2 from their
 * providers and passing both to ServiceModule.provideAccountArrearsService. The constructor and
 * create only store references, while get() does the resolving and checks that the module did not
 * return null. The static method reaches the same module call with values already in hand.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.accountarrears.AccountArrearsService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class ServiceModule_ProvideAccountArrearsServiceFactory
    implements Factory<AccountArrearsService> {
  private final ServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * This supplies the DP2 configuration type, not the Helix one, so it must be bound to a
   * ServiceConfigDp2 in the graph.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationDP2Provider;

  public ServiceModule_ProvideAccountArrearsServiceFactory(
      ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationDP2Provider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationDP2Provider = environmentConfigurationDP2Provider;
  }

  @Override
  public AccountArrearsService get() {
    // The service factory is resolved before the configuration because Java evaluates arguments
    // left to right. If either provider throws, the module method is never reached, and a null
    // return becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideAccountArrearsService(
            serviceFactoryProvider.get(), environmentConfigurationDP2Provider.get()));
  }

  public static ServiceModule_ProvideAccountArrearsServiceFactory create(
      ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationDP2Provider) {
    return new ServiceModule_ProvideAccountArrearsServiceFactory(
        module, serviceFactoryProvider, environmentConfigurationDP2Provider);
  }

  /** Proxies {@link ServiceModule#provideAccountArrearsService}. */
  public static AccountArrearsService provideAccountArrearsService(
      ServiceModule instance,
      ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfigurationDP2) {
    // No provider is involved here, so the caller supplies both values directly and they must not
    // be null-returning surprises for the module.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountArrearsService(
        serviceFactory, environmentConfigurationDP2));
  }
}
