package com.fenletra.netbank.dagger;

import com.fenletra.helix.services.cards.CardsService;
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
public final class ServiceModule_ProvidesAccountLinkedCardsServiceFactory implements Factory<CardsService> {
  private final ServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigHelix> environmentConfigurationProvider;

  private ServiceModule_ProvidesAccountLinkedCardsServiceFactory(ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public CardsService get() {
    return providesAccountLinkedCardsService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static ServiceModule_ProvidesAccountLinkedCardsServiceFactory create(ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    return new ServiceModule_ProvidesAccountLinkedCardsServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static CardsService providesAccountLinkedCardsService(ServiceModule instance,
      ServiceFactory serviceFactory, ServiceConfigHelix environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.providesAccountLinkedCardsService(serviceFactory, environmentConfiguration));
  }
}
