/*
 * Produces a CardActivationService for Dagger by forwarding to
 * DigitalPlatformModule.provideCardActivationService. Each get() call obtains a fresh
 * ServiceFactory and ServiceConfigDp2 from its providers. It passes them to the static helper,
 * which also checks for null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.cardsettings.CardActivationService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class DigitalPlatformModule_ProvideCardActivationServiceFactory implements Factory<CardActivationService> {
  /**
   * The same module instance serves every get() call; the constructor does not check it for null.
   */
  private final DigitalPlatformModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideCardActivationServiceFactory(DigitalPlatformModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public CardActivationService get() {
    // The ServiceFactory provider runs before the configuration provider, and neither result is
    // cached by this class.
    return provideCardActivationService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideCardActivationServiceFactory create(DigitalPlatformModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    // create is a plain constructor call, so the object it returns behaves exactly like one built
    // with new.
    return new DigitalPlatformModule_ProvideCardActivationServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static CardActivationService provideCardActivationService(DigitalPlatformModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    // A null from the module method ends in a NullPointerException here instead of reaching the
    // object that asked for the service.
    return Preconditions.checkNotNullFromProvides(instance.provideCardActivationService(serviceFactory, environmentConfiguration));
  }
}
