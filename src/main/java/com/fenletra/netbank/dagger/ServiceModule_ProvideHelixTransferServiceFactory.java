package com.fenletra.netbank.dagger;

import com.fenletra.helix.services.transfers.TransferService;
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
public final class ServiceModule_ProvideHelixTransferServiceFactory implements Factory<TransferService> {
  private final ServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigHelix> environmentConfigurationProvider;

  private ServiceModule_ProvideHelixTransferServiceFactory(ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public TransferService get() {
    return provideHelixTransferService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static ServiceModule_ProvideHelixTransferServiceFactory create(ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    return new ServiceModule_ProvideHelixTransferServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static TransferService provideHelixTransferService(ServiceModule instance,
      ServiceFactory serviceFactory, ServiceConfigHelix environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideHelixTransferService(serviceFactory, environmentConfiguration));
  }
}
