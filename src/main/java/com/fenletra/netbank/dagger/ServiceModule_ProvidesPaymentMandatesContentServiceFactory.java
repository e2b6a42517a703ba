/*
 * Produces PaymentMandatesContentService instances for injection. The constructor or create only
 * captures the ServiceModule and providers for a ServiceFactory and a ServiceConfigHelix. get
 * resolves the two providers and forwards the values to the static
 * providesPaymentMandatesContentService. That static method calls
 * ServiceModule.providesPaymentMandatesContentService and rejects null. Each get repeats the
 * lookups and the module call, because the factory holds no instance.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.paymentmandates.data.service.PaymentMandatesContentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

public final class ServiceModule_ProvidesPaymentMandatesContentServiceFactory implements Factory<PaymentMandatesContentService> {
  private final ServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigHelix> environmentConfigurationProvider;

  /**
   * Performs no resolution or checking; any provider failure only appears later, when get runs.
   */
  public ServiceModule_ProvidesPaymentMandatesContentServiceFactory(
      ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public PaymentMandatesContentService get() {
    // Java's left-to-right evaluation resolves serviceFactoryProvider before
    // environmentConfigurationProvider, and both complete before the module is called.
    return providesPaymentMandatesContentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static ServiceModule_ProvidesPaymentMandatesContentServiceFactory create(
      ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    return new ServiceModule_ProvidesPaymentMandatesContentServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static PaymentMandatesContentService providesPaymentMandatesContentService(ServiceModule instance, ServiceFactory serviceFactory, ServiceConfigHelix environmentConfiguration) {
    // checkNotNullFromProvides raises NullPointerException if the module returns null, so
    // consumers never receive a null PaymentMandatesContentService from this path.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentMandatesContentService(serviceFactory, environmentConfiguration));
  }
}
