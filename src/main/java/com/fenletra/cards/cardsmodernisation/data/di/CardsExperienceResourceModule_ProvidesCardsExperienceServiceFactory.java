/*
 * Supplies a CardsExperienceService to Dagger by delegating to providesCardsExperienceService on a
 * CardsExperienceResourceModule. It passes that method a ServiceFactory and a ServiceConfigDhp
 * taken from providers. The module reference is fixed at construction, while both inputs are
 * looked up again on each get call. The static helper makes the module call and refuses null, so
 * every service this factory returns is non-null.
 */
package com.fenletra.cards.cardsmodernisation.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.cards.cardsmodernisation.data.services.CardsExperienceService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;

public final class CardsExperienceResourceModule_ProvidesCardsExperienceServiceFactory implements Factory<CardsExperienceService> {
  private final CardsExperienceResourceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDhp> environmentConfigurationProvider;

  public CardsExperienceResourceModule_ProvidesCardsExperienceServiceFactory(
      CardsExperienceResourceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public CardsExperienceService get() {
    // Nothing is cached between calls. Each get resolves the service factory, then the
    // configuration, and asks the module again.
    return providesCardsExperienceService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static CardsExperienceResourceModule_ProvidesCardsExperienceServiceFactory create(
      CardsExperienceResourceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    return new CardsExperienceResourceModule_ProvidesCardsExperienceServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static CardsExperienceService providesCardsExperienceService(
      CardsExperienceResourceModule instance, ServiceFactory serviceFactory,
      ServiceConfigDhp environmentConfiguration) {
    // A null result from the module raises a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(instance.providesCardsExperienceService(serviceFactory, environmentConfiguration));
  }
}
