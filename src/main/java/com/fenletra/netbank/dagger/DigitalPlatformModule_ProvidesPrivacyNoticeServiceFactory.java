/*
 * Provides a PrivacyNoticeService built by DigitalPlatformModule.providesPrivacyNoticeService from
 * a ServiceFactory and a ServiceConfigHelix. Unlike the other service factories alongside it, it
 * takes Helix configuration rather than a Dp2 or DpInFol one. get() fetches both inputs from
 * providers and goes through the null-checking static helper.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.privacynotice.PrivacyNoticeService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

public final class DigitalPlatformModule_ProvidesPrivacyNoticeServiceFactory implements
    Factory<PrivacyNoticeService> {
  private final DigitalPlatformModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Resolved after the ServiceFactory on each get(), because arguments are evaluated left to
   * right.
   */
  private final Provider<ServiceConfigHelix> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvidesPrivacyNoticeServiceFactory(DigitalPlatformModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public PrivacyNoticeService get() {
    return providesPrivacyNoticeService(module, serviceFactoryProvider.get(),
        environmentConfigurationProvider.get());
  }

  /**
   * Equivalent to the constructor; it only forwards its arguments.
   */
  public static DigitalPlatformModule_ProvidesPrivacyNoticeServiceFactory create(
      DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvidesPrivacyNoticeServiceFactory(module, serviceFactoryProvider,
        environmentConfigurationProvider);
  }

  /**
   * Callers holding both values can use this directly; a null from the module becomes a
   * NullPointerException.
   */
  public static PrivacyNoticeService providesPrivacyNoticeService(DigitalPlatformModule instance,
      ServiceFactory serviceFactory, ServiceConfigHelix environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesPrivacyNoticeService(serviceFactory, environmentConfiguration));
  }
}
