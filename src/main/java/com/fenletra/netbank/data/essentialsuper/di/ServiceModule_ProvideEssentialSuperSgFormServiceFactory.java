/*
 * Provides EssentialSuperSgFormService to Dagger by calling
 * ServiceModule.provideEssentialSuperSgFormService. Construction or create() captures the module
 * and two providers. get() resolves the ServiceFactory and ServiceConfigDp2 at call time and
 * routes them through the static helper, which makes the module call and the null check.
 */
package com.fenletra.netbank.data.essentialsuper.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.data.essentialsuper.service.EssentialSuperSgFormService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class ServiceModule_ProvideEssentialSuperSgFormServiceFactory implements Factory<EssentialSuperSgFormService> {
  private final ServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * This provider is read anew on each get(), so a change in what it returns shows up in the next
   * service built.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public ServiceModule_ProvideEssentialSuperSgFormServiceFactory(ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public EssentialSuperSgFormService get() {
    return provideEssentialSuperSgFormService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  /**
   * Wraps the arguments in a new factory without resolving either provider.
   */
  public static ServiceModule_ProvideEssentialSuperSgFormServiceFactory create(ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new ServiceModule_ProvideEssentialSuperSgFormServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static EssentialSuperSgFormService provideEssentialSuperSgFormService(
      ServiceModule instance, ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    // A null service from the module triggers a NullPointerException here instead of reaching the
    // places it is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideEssentialSuperSgFormService(serviceFactory, environmentConfiguration));
  }
}
