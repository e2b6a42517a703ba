/*
 * Supplies a DigitalFraudResponseService to Dagger. Each call to get pulls a ServiceFactory and a
 * ServiceConfigDp2 from their providers. It passes them, with the stored module, to the module's
 * own provideDigitalFraudResponseService method. Both get and any caller of the static helper go
 * through Preconditions, so this binding never hands out null.
 */
package com.fenletra.netbank.twowaypush.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.twowaypush.data.service.DigitalFraudResponseService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class TwoWayPushDataModule_ProvideDigitalFraudResponseServiceFactory implements Factory<DigitalFraudResponseService> {
  private final TwoWayPushDataModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public TwoWayPushDataModule_ProvideDigitalFraudResponseServiceFactory(TwoWayPushDataModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public DigitalFraudResponseService get() {
    // Both providers are asked again on every get, so whether the same service comes back each
    // time depends on those providers and the module method, not on this class.
    return provideDigitalFraudResponseService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static TwoWayPushDataModule_ProvideDigitalFraudResponseServiceFactory create(
      TwoWayPushDataModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new TwoWayPushDataModule_ProvideDigitalFraudResponseServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static DigitalFraudResponseService provideDigitalFraudResponseService(
      TwoWayPushDataModule instance, ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    // Throws NullPointerException when the module method returns null, instead of passing null on
    // to whatever depends on the service.
    return Preconditions.checkNotNullFromProvides(instance.provideDigitalFraudResponseService(serviceFactory, environmentConfiguration));
  }
}
