/*
 * Supplies a CardLocksService to Dagger by calling provideCardLocksService on a
 * CardsExperienceResourceModule. It passes the module a ServiceFactory and a ServiceConfigDhp
 * taken from providers. The module instance is fixed when the factory is built, while the two
 * inputs are looked up again on every get. The static helper performs the module call and turns a
 * null result into a NullPointerException, so the graph never hands out a null locks service.
 */
package com.fenletra.cards.cardsmodernisation.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.cards.cardsmodernisation.dataapi.locks.CardLocksService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;

public final class CardsExperienceResourceModule_ProvideCardLocksServiceFactory implements Factory<CardLocksService> {
  private final CardsExperienceResourceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDhp> environmentConfigurationProvider;

  public CardsExperienceResourceModule_ProvideCardLocksServiceFactory(
      CardsExperienceResourceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public CardLocksService get() {
    // The service factory is fetched first and the configuration second. Both are fresh lookups
    // per call; nothing is cached in this factory.
    return provideCardLocksService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static CardsExperienceResourceModule_ProvideCardLocksServiceFactory create(
      CardsExperienceResourceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    return new CardsExperienceResourceModule_ProvideCardLocksServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static CardLocksService provideCardLocksService(CardsExperienceResourceModule instance,
      ServiceFactory serviceFactory, ServiceConfigDhp environmentConfiguration) {
    // Only non-null results leave this method. A module returning null causes a
    // NullPointerException at injection time.
    return Preconditions.checkNotNull(instance.provideCardLocksService(serviceFactory, environmentConfiguration));
  }
}
