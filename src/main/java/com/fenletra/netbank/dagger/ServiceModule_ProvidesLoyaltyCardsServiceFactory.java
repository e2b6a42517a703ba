/*
 * Creates LoyaltyCardsService instances for injection. get obtains a ServiceFactory and a
 * ServiceConfigHelix from their providers and forwards them, with the stored ServiceModule, to the
 * static providesLoyaltyCardsService. That method invokes the module's provider method and
 * converts a null result into an exception. The factory caches nothing, so each get builds anew
 * through the module.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.helix.services.loyaltycards.LoyaltyCardsService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

public final class ServiceModule_ProvidesLoyaltyCardsServiceFactory implements Factory<LoyaltyCardsService> {
  private final ServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Queried once per get, after serviceFactoryProvider, for the configuration handed to the
   * module.
   */
  private final Provider<ServiceConfigHelix> environmentConfigurationProvider;

  public ServiceModule_ProvidesLoyaltyCardsServiceFactory(
      ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public LoyaltyCardsService get() {
    // Every call re-resolves both providers before delegating. Calling get twice therefore calls
    // the module twice.
    return providesLoyaltyCardsService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static ServiceModule_ProvidesLoyaltyCardsServiceFactory create(
      ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    return new ServiceModule_ProvidesLoyaltyCardsServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static LoyaltyCardsService providesLoyaltyCardsService(ServiceModule instance, ServiceFactory serviceFactory, ServiceConfigHelix environmentConfiguration) {
    // A null module result raises NullPointerException via checkNotNullFromProvides instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesLoyaltyCardsService(serviceFactory, environmentConfiguration));
  }
}
