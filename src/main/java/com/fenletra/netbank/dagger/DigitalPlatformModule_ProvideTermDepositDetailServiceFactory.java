/*
 * Creates a TermDepositDetailService through
 * DigitalPlatformModule.provideTermDepositDetailService. Each get() asks the providers for a
 * ServiceFactory and a ServiceConfigDp2, then calls the static provideTermDepositDetailService
 * with those values and the stored module. That static method refuses a null result. The providers
 * are consulted per call rather than once, so the values can differ between calls.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.termdeposit.TermDepositDetailService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Factory for DigitalPlatformModule.provideTermDepositDetailService, as the generated component calls it.
 */
public final class DigitalPlatformModule_ProvideTermDepositDetailServiceFactory implements Factory<TermDepositDetailService> {
  private final DigitalPlatformModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * This provider is asked for a ServiceConfigDp2 on every get(). It is the same config type that
   * the spend-categories, QR-code and SurePay factories take.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideTermDepositDetailServiceFactory(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * Two get() calls produce two calls to provideTermDepositDetailService. Whether they return the
   * same instance depends on the module method, since this class keeps no copy.
   */
  @Override
  public TermDepositDetailService get() {
    return provideTermDepositDetailService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideTermDepositDetailServiceFactory create(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvideTermDepositDetailServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static TermDepositDetailService provideTermDepositDetailService(DigitalPlatformModule instance, ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideTermDepositDetailService(serviceFactory, environmentConfiguration));
  }
}
