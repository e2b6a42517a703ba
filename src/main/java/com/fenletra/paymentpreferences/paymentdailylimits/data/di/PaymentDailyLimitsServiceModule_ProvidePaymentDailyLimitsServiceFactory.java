/*
 * Obtains the PaymentDailyLimitsService from PaymentDailyLimitsServiceModule by passing it a
 * ServiceFactory and a ServiceConfigDhp, each fetched from its provider. The module reference is
 * fixed at construction and reused. get resolves both providers and calls the module's method
 * again on every call.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.paymentpreferences.paymentdailylimits.data.services.PaymentDailyLimitsService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;

public final class PaymentDailyLimitsServiceModule_ProvidePaymentDailyLimitsServiceFactory implements Factory<PaymentDailyLimitsService> {
  private final PaymentDailyLimitsServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDhp> environmentConfigurationProvider;

  public PaymentDailyLimitsServiceModule_ProvidePaymentDailyLimitsServiceFactory(
      PaymentDailyLimitsServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public PaymentDailyLimitsService get() {
    // The two arguments are resolved left to right before the module method runs: first the
    // service factory, then the environment configuration.
    return providePaymentDailyLimitsService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static PaymentDailyLimitsServiceModule_ProvidePaymentDailyLimitsServiceFactory create(
      PaymentDailyLimitsServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    return new PaymentDailyLimitsServiceModule_ProvidePaymentDailyLimitsServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static PaymentDailyLimitsService providePaymentDailyLimitsService(
      PaymentDailyLimitsServiceModule instance, ServiceFactory serviceFactory,
      ServiceConfigDhp environmentConfiguration) {
    // A null return from the module's providePaymentDailyLimitsService raises a
    // NullPointerException here, so callers of get never receive a null service.
    return Preconditions.checkNotNull(instance.providePaymentDailyLimitsService(serviceFactory, environmentConfiguration));
  }
}
