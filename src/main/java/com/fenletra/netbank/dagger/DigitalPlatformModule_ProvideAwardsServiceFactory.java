/*
 * Produces an AwardsService for injection by calling the module's provider method with a
 * ServiceFactory and a ServiceConfigDp2. create() and the public constructor both yield a factory
 * holding these three references. get() resolves the two providers and delegates.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.creditcardawards.awardshub.data.service.AwardsService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Factory for DigitalPlatformModule.provideAwardsService, as the generated component calls it.
 */
public final class DigitalPlatformModule_ProvideAwardsServiceFactory implements Factory<AwardsService> {
  private final DigitalPlatformModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Supplies the ServiceConfigDp2, which is read second on each get().
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideAwardsServiceFactory(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public AwardsService get() {
    // Nothing is cached here, so two get() calls make two module calls and may return different
    // services if the module builds a new one each time.
    return provideAwardsService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideAwardsServiceFactory create(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvideAwardsServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * Throws a NullPointerException if the module method returns null.
   */
  public static AwardsService provideAwardsService(DigitalPlatformModule instance, ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideAwardsService(serviceFactory, environmentConfiguration));
  }
}
