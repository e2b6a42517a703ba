package com.fenletra.netbank.dagger;

import com.fenletra.digitalplatform.services.registration.RegistrationDp2Service;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;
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
public final class ServiceModule_ProvideRegistrationDp2ServiceFactory implements Factory<RegistrationDp2Service> {
  private final ServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  private ServiceModule_ProvideRegistrationDp2ServiceFactory(ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public RegistrationDp2Service get() {
    return provideRegistrationDp2Service(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static ServiceModule_ProvideRegistrationDp2ServiceFactory create(ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new ServiceModule_ProvideRegistrationDp2ServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static RegistrationDp2Service provideRegistrationDp2Service(ServiceModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationDp2Service(serviceFactory, environmentConfiguration));
  }
}
