/*
 * Supplies a CardActivationService to Dagger by calling provideCardActivationService on a
 * CardsExperienceResourceModule instance. It passes that method a ServiceFactory and a
 * ServiceConfigDhp drawn from providers. The module is stored directly, while the two inputs are
 * stored as providers and resolved on each get call. A static helper makes the module call and
 * refuses a null result, so injected code never receives a null activation service.
 */
package com.fenletra.cards.cardsmodernisation.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.cards.cardsmodernisation.data.services.activation.CardActivationService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;

public final class CardsExperienceResourceModule_ProvideCardActivationServiceFactory implements Factory<CardActivationService> {
  private final CardsExperienceResourceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDhp> environmentConfigurationProvider;

  public CardsExperienceResourceModule_ProvideCardActivationServiceFactory(
      CardsExperienceResourceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public CardActivationService get() {
    // The service factory is resolved before the environment configuration. Neither value is
    // cached here, so repeated get calls repeat the module call.
    return provideCardActivationService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static CardsExperienceResourceModule_ProvideCardActivationServiceFactory create(
      CardsExperienceResourceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    return new CardsExperienceResourceModule_ProvideCardActivationServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static CardActivationService provideCardActivationService(
      CardsExperienceResourceModule instance, ServiceFactory serviceFactory,
      ServiceConfigDhp environmentConfiguration) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException when the module returns
    // null, so the failure surfaces at injection time rather than at first use.
    return Preconditions.checkNotNull(instance.provideCardActivationService(serviceFactory, environmentConfiguration));
  }
}
