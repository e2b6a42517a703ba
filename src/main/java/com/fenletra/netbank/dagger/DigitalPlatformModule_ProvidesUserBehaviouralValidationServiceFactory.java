/*
 * Supplies a UserBehaviouralValidationService made by
 * DigitalPlatformModule.providesUserBehaviouralValidationService from a ServiceFactory and a
 * ServiceConfigDp2. The constructor or create stores the module and two providers. get() resolves
 * both providers, ServiceFactory first, and hands the values to the static method, which checks
 * that the module's return value is not null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.userbehaviouralvalidation.UserBehaviouralValidationService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class DigitalPlatformModule_ProvidesUserBehaviouralValidationServiceFactory
    implements Factory<UserBehaviouralValidationService> {
  private final DigitalPlatformModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Uses the same ServiceConfigDp2 type as the insurance-account and notification-settings
   * factories.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvidesUserBehaviouralValidationServiceFactory(
      DigitalPlatformModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * Providers are consulted on every call; a provider that throws ends the call before the module
   * is reached.
   */
  @Override
  public UserBehaviouralValidationService get() {
    return providesUserBehaviouralValidationService(module, serviceFactoryProvider.get(),
        environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvidesUserBehaviouralValidationServiceFactory create(
      DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvidesUserBehaviouralValidationServiceFactory(module,
        serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * Can be called directly with ready values; a null from the module becomes a
   * NullPointerException.
   */
  public static UserBehaviouralValidationService providesUserBehaviouralValidationService(
      DigitalPlatformModule instance, ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesUserBehaviouralValidationService(
            serviceFactory, environmentConfiguration));
  }
}
