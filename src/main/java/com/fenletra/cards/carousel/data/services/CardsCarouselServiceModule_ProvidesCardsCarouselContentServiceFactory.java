/*
 * Supplies CardsCarouselContentService instances by handing a ServiceFactory and a
 * ServiceConfigDp2 to a method on the stored CardsCarouselServiceModule. Both dependencies stay
 * wrapped in Provider objects until get() runs. The static providesCardsCarouselContentService
 * lets a caller that already holds plain values skip the wrappers.
 */
package com.fenletra.cards.carousel.data.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class CardsCarouselServiceModule_ProvidesCardsCarouselContentServiceFactory implements Factory<CardsCarouselContentService> {
  /**
   * The module whose providesCardsCarouselContentService method builds the service; this class
   * only gathers the arguments for it.
   */
  private final CardsCarouselServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public CardsCarouselServiceModule_ProvidesCardsCarouselContentServiceFactory(
      CardsCarouselServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public CardsCarouselContentService get() {
    // Both providers are read again on every call and nothing is cached here, so whether callers
    // share one service depends on the providers and on how the module method is scoped.
    return providesCardsCarouselContentService(
        module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static CardsCarouselServiceModule_ProvidesCardsCarouselContentServiceFactory create(
      CardsCarouselServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new CardsCarouselServiceModule_ProvidesCardsCarouselContentServiceFactory(
        module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static CardsCarouselContentService providesCardsCarouselContentService(
      CardsCarouselServiceModule instance, ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // dependents never receive a null service.
    return Preconditions.checkNotNullFromProvides(
        instance.providesCardsCarouselContentService(serviceFactory, environmentConfiguration));
  }
}
