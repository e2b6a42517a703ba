package com.fenletra.netbank.twowaypush.data.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.twowaypush.data.service.DigitalFraudResponseService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Builds a DigitalFraudResponseService by asking the module with instances pulled from its two
 * providers.
 */
public final class TwoWayPushDataModule_ProvideDigitalFraudResponseServiceFactory implements d_2<DigitalFraudResponseService> {
  private final TwoWayPushDataModule module;

  private final h_2<ServiceFactory> serviceFactoryProvider;

  private final h_2<ServiceConfigDp2> environmentConfigurationProvider;

  public TwoWayPushDataModule_ProvideDigitalFraudResponseServiceFactory(TwoWayPushDataModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public DigitalFraudResponseService get() {
    // Both providers are read again on every call, so each get() passes the module whatever they
    // return at that moment.
    return provideDigitalFraudResponseService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static TwoWayPushDataModule_ProvideDigitalFraudResponseServiceFactory create(
      TwoWayPushDataModule module, h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDp2> environmentConfigurationProvider) {
    return new TwoWayPushDataModule_ProvideDigitalFraudResponseServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * Static path that skips the providers; the module's result goes through g_2.f before it is
   * returned.
   */
  public static DigitalFraudResponseService provideDigitalFraudResponseService(
      TwoWayPushDataModule instance, ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    return g_2.f(instance.provideDigitalFraudResponseService(serviceFactory, environmentConfiguration));
  }
}
