/*
 * Supplies a CardSettingsService to Dagger through the module's provideCardSettingsService method.
 * That method takes a ServiceFactory and a ServiceConfigDhp drawn from providers. create stores
 * the module and the two providers. get resolves both inputs on each call and forwards them with
 * the module to the static helper. The helper invokes the module and fails fast with a
 * NullPointerException if the module yields null, so consumers of the settings service never see
 * null.
 */
package com.fenletra.cards.cardsmodernisation.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.cards.cardsmodernisation.dataapi.cardsettings.CardSettingsService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;

public final class CardsExperienceResourceModule_ProvideCardSettingsServiceFactory implements Factory<CardSettingsService> {
  private final CardsExperienceResourceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDhp> environmentConfigurationProvider;

  public CardsExperienceResourceModule_ProvideCardSettingsServiceFactory(
      CardsExperienceResourceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public CardSettingsService get() {
    // No value is stored between calls, so each get triggers a new module call with newly resolved
    // inputs.
    return provideCardSettingsService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static CardsExperienceResourceModule_ProvideCardSettingsServiceFactory create(
      CardsExperienceResourceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    return new CardsExperienceResourceModule_ProvideCardSettingsServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static CardSettingsService provideCardSettingsService(
      CardsExperienceResourceModule instance, ServiceFactory serviceFactory,
      ServiceConfigDhp environmentConfiguration) {
    // checkNotNull makes a null settings service fail here, at the point of injection, instead of
    // later inside a caller.
    return Preconditions.checkNotNull(instance.provideCardSettingsService(serviceFactory, environmentConfiguration));
  }
}
