/*
 * Supplies a CardCredentialsService to Dagger by delegating to the module's
 * provideCardCredentialsService method. The inputs are a ServiceFactory and a ServiceConfigDhp,
 * both obtained from providers. create binds the module and the two providers once. Each later get
 * resolves both providers and runs the static helper, which calls the module and rejects a null
 * service. That helper can also be called directly by code that already holds the module and both
 * inputs.
 */
package com.fenletra.cards.cardsmodernisation.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.cards.cardsmodernisation.dataapi.credentials.CardCredentialsService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;

public final class CardsExperienceResourceModule_ProvideCardCredentialsServiceFactory implements Factory<CardCredentialsService> {
  private final CardsExperienceResourceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDhp> environmentConfigurationProvider;

  public CardsExperienceResourceModule_ProvideCardCredentialsServiceFactory(
      CardsExperienceResourceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public CardCredentialsService get() {
    // Both providers are queried on each call, so a changed configuration from the provider
    // reaches the module on the next get.
    return provideCardCredentialsService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static CardsExperienceResourceModule_ProvideCardCredentialsServiceFactory create(
      CardsExperienceResourceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    return new CardsExperienceResourceModule_ProvideCardCredentialsServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static CardCredentialsService provideCardCredentialsService(
      CardsExperienceResourceModule instance, ServiceFactory serviceFactory,
      ServiceConfigDhp environmentConfiguration) {
    // The module's result passes through checkNotNull. A null credentials service therefore throws
    // a NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(instance.provideCardCredentialsService(serviceFactory, environmentConfiguration));
  }
}
