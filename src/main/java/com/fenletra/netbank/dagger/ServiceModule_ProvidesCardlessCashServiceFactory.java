package com.fenletra.netbank.dagger;

import com.fenletra.helix.services.cardlesscash.CardlessCashService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ServiceModule_ProvidesCardlessCashServiceFactory implements Factory<CardlessCashService> {
  private final ServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigHelix> environmentConfigurationProvider;

  private ServiceModule_ProvidesCardlessCashServiceFactory(ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public CardlessCashService get() {
    return providesCardlessCashService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static ServiceModule_ProvidesCardlessCashServiceFactory create(ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    return new ServiceModule_ProvidesCardlessCashServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static CardlessCashService providesCardlessCashService(ServiceModule instance,
      ServiceFactory serviceFactory, ServiceConfigHelix environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.providesCardlessCashService(serviceFactory, environmentConfiguration));
  }
}
