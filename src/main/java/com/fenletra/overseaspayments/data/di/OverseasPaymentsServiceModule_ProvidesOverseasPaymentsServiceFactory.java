/*
 * Supplies an OverseasPaymentsService to Dagger through a held OverseasPaymentsServiceModule.
 * get() fetches a ServiceFactory and a ServiceConfigDhp from their providers and passes them, with
 * the module, to the static providesOverseasPaymentsService. That method calls the module's method
 * and refuses null. It mirrors the content-service factory except for the configuration type.
 */
package com.fenletra.overseaspayments.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.overseaspayments.data.service.OverseasPaymentsService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;

public final class OverseasPaymentsServiceModule_ProvidesOverseasPaymentsServiceFactory implements Factory<OverseasPaymentsService> {
  private final OverseasPaymentsServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Its type is ServiceConfigDhp, not the ServiceConfigDp2 the content-service factory takes, so
   * each service gets its own configuration binding.
   */
  private final Provider<ServiceConfigDhp> environmentConfigurationProvider;

  public OverseasPaymentsServiceModule_ProvidesOverseasPaymentsServiceFactory(
      OverseasPaymentsServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public OverseasPaymentsService get() {
    // Each call reads both providers and calls the module again, and nothing is kept between
    // calls.
    return providesOverseasPaymentsService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static OverseasPaymentsServiceModule_ProvidesOverseasPaymentsServiceFactory create(
      OverseasPaymentsServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    return new OverseasPaymentsServiceModule_ProvidesOverseasPaymentsServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static OverseasPaymentsService providesOverseasPaymentsService(
      OverseasPaymentsServiceModule instance, ServiceFactory serviceFactory,
      ServiceConfigDhp environmentConfiguration) {
    // A null return from the module raises a NullPointerException here instead of entering the
    // graph.
    return Preconditions.checkNotNull(instance.providesOverseasPaymentsService(serviceFactory, environmentConfiguration));
  }
}
