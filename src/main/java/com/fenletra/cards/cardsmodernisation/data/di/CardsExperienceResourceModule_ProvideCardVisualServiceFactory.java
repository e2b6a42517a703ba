/*
 * Supplies a CardVisualService to Dagger by invoking provideCardVisualService on a
 * CardsExperienceResourceModule. It passes a ServiceFactory and a ServiceConfigDhp obtained from
 * providers. The module is held as a plain reference set at construction, and the two inputs are
 * held as providers resolved per get call. The static helper wraps the module call in a null
 * check, so a module that returns null causes a NullPointerException rather than an injected null
 * visual service.
 */
package com.fenletra.cards.cardsmodernisation.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.cards.cardsmodernisation.dataapi.cardvisual.CardVisualService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;

public final class CardsExperienceResourceModule_ProvideCardVisualServiceFactory implements Factory<CardVisualService> {
  private final CardsExperienceResourceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDhp> environmentConfigurationProvider;

  public CardsExperienceResourceModule_ProvideCardVisualServiceFactory(
      CardsExperienceResourceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public CardVisualService get() {
    // The two providers are resolved left to right on every call, and their results go straight
    // into the module call without being kept.
    return provideCardVisualService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static CardsExperienceResourceModule_ProvideCardVisualServiceFactory create(
      CardsExperienceResourceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    return new CardsExperienceResourceModule_ProvideCardVisualServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static CardVisualService provideCardVisualService(
      CardsExperienceResourceModule instance, ServiceFactory serviceFactory,
      ServiceConfigDhp environmentConfiguration) {
    // A null return from the module throws a NullPointerException here, so injected code may treat
    // the service as non-null.
    return Preconditions.checkNotNull(instance.provideCardVisualService(serviceFactory, environmentConfiguration));
  }
}
