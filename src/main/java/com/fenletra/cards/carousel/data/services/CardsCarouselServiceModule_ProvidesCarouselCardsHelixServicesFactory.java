/*
 * Supplies CarouselCardsHelixServices by passing a ServiceFactory and a ServiceConfigHelix to the
 * matching method on the stored CardsCarouselServiceModule. It mirrors the content-service factory
 * beside it but takes the Helix configuration type. Its static helper accepts unwrapped values for
 * callers that have already resolved them.
 */
package com.fenletra.cards.carousel.data.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

public final class CardsCarouselServiceModule_ProvidesCarouselCardsHelixServicesFactory implements Factory<CarouselCardsHelixServices> {
  private final CardsCarouselServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Typed to ServiceConfigHelix, so it cannot be swapped with the ServiceConfigDp2 provider used
   * for the content service.
   */
  private final Provider<ServiceConfigHelix> environmentConfigurationProvider;

  public CardsCarouselServiceModule_ProvidesCarouselCardsHelixServicesFactory(
      CardsCarouselServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public CarouselCardsHelixServices get() {
    // Resolves both dependencies on every call and keeps nothing, so any reuse of the returned
    // services comes from the providers or the module method.
    return providesCarouselCardsHelixServices(
        module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static CardsCarouselServiceModule_ProvidesCarouselCardsHelixServicesFactory create(
      CardsCarouselServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    return new CardsCarouselServiceModule_ProvidesCarouselCardsHelixServicesFactory(
        module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static CarouselCardsHelixServices providesCarouselCardsHelixServices(
      CardsCarouselServiceModule instance, ServiceFactory serviceFactory,
      ServiceConfigHelix environmentConfiguration) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // dependency further down the graph.
    return Preconditions.checkNotNullFromProvides(
        instance.providesCarouselCardsHelixServices(serviceFactory, environmentConfiguration));
  }
}
