/*
 * A Dagger Factory that builds a TakeoverContentService from a ServiceFactory and a
 * ServiceConfigDp2 configuration through the module's providesTakeoverContentService. Both inputs
 * come from Providers that are queried again on every get call, and this class holds no built
 * service, so each call may yield a new one unless the providers or module reuse instances.
 */
package com.fenletra.takeover.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.takeover.data.TakeoverContentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class NotificationFeedTakeOverModule_ProvidesTakeoverContentServiceFactory implements Factory<TakeoverContentService> {
  private final NotificationFeedTakeOverModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public NotificationFeedTakeOverModule_ProvidesTakeoverContentServiceFactory(
      NotificationFeedTakeOverModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public TakeoverContentService get() {
    // Evaluates the ServiceFactory provider before the configuration provider, as Java evaluates
    // arguments left to right, then hands both to the module.
    return providesTakeoverContentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static NotificationFeedTakeOverModule_ProvidesTakeoverContentServiceFactory create(
      NotificationFeedTakeOverModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    // Only captures the module and the two providers; none of them is called until get.
    return new NotificationFeedTakeOverModule_ProvidesTakeoverContentServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static TakeoverContentService providesTakeoverContentService(
      NotificationFeedTakeOverModule module, ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than returning it.
    return Preconditions.checkNotNullFromProvides(module.providesTakeoverContentService(serviceFactory, environmentConfiguration));
  }
}
