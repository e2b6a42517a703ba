/*
 * Produces FcmNotificationService objects by passing a ServiceFactory and a ServiceConfigHelix to
 * the provideFcmNotificationService method of a PushNotificationsDataModule instance. The module
 * is stored directly, while the two dependencies are stored as providers. get() delegates to the
 * static method, which wraps the module's result in a null check before returning it.
 */
package com.fenletra.pushnotifications.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.pushnotifications.data.FcmNotificationService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

public final class PushNotificationsDataModule_ProvideFcmNotificationServiceFactory implements Factory<FcmNotificationService> {
  private final PushNotificationsDataModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigHelix> environmentConfigurationProvider;

  public PushNotificationsDataModule_ProvideFcmNotificationServiceFactory(
      PushNotificationsDataModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public FcmNotificationService get() {
    // Both providers are resolved again on every call, the service factory first and then the
    // configuration, so this class caches nothing.
    return provideFcmNotificationService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static PushNotificationsDataModule_ProvideFcmNotificationServiceFactory create(
      PushNotificationsDataModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    return new PushNotificationsDataModule_ProvideFcmNotificationServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static FcmNotificationService provideFcmNotificationService(
      PushNotificationsDataModule instance, ServiceFactory serviceFactory,
      ServiceConfigHelix environmentConfiguration) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of get() never
    // receive null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideFcmNotificationService(serviceFactory, environmentConfiguration));
  }
}
