/*
 * Builds an IntelligentSavingService on request by fetching a ServiceFactory and a
 * ServiceConfigDp2 from the stored providers and calling the module's
 * provideIntelligentSavingService with them. The module method makes the service; this class only
 * wires its inputs and checks its result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.savings.smartsavings.data.dto.IntelligentSavingService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Factory for DigitalPlatformModule.provideIntelligentSavingService, as the generated component calls it.
 */
public final class DigitalPlatformModule_ProvideIntelligentSavingServiceFactory implements Factory<IntelligentSavingService> {
  private final DigitalPlatformModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Must yield a ServiceConfigDp2, the configuration type the module method takes for this
   * service.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideIntelligentSavingServiceFactory(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * Looks up fresh values from both providers each time and delegates. Whether instances are
   * shared therefore depends on the providers and on any scoping wrapped around this factory.
   */
  @Override
  public IntelligentSavingService get() {
    return provideIntelligentSavingService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideIntelligentSavingServiceFactory create(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvideIntelligentSavingServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException via checkNotNullFromProvides.
   */
  public static IntelligentSavingService provideIntelligentSavingService(DigitalPlatformModule instance, ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideIntelligentSavingService(serviceFactory, environmentConfiguration));
  }
}
