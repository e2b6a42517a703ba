/*
 * Creates a ClickToCallService by resolving a ServiceFactory and a DP2 configuration and handing
 * them to ServiceModule.provideClickToCallService. The constructor and create only store
 * references. get() performs the resolution and the module call each time and rejects null. The
 * static method does the checked module call directly with supplied values.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.contactus.data.services.ClickToCallService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class ServiceModule_ProvideClickToCallServiceFactory
    implements Factory<ClickToCallService> {
  private final ServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * The value from this provider is a ServiceConfigDp2 rather than a Helix configuration, despite
   * the generic field name.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public ServiceModule_ProvideClickToCallServiceFactory(
      ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public ClickToCallService get() {
    // The factory is resolved before the configuration. No result is stored, so repeated get()
    // calls reach the module repeatedly, and a null return throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideClickToCallService(
            serviceFactoryProvider.get(), environmentConfigurationProvider.get()));
  }

  public static ServiceModule_ProvideClickToCallServiceFactory create(
      ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new ServiceModule_ProvideClickToCallServiceFactory(
        module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /** Proxies {@link ServiceModule#provideClickToCallService}. */
  public static ClickToCallService provideClickToCallService(
      ServiceModule instance,
      ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    // This performs the same checked call as get() without consulting any provider.
    return Preconditions.checkNotNullFromProvides(instance.provideClickToCallService(serviceFactory, environmentConfiguration));
  }
}
