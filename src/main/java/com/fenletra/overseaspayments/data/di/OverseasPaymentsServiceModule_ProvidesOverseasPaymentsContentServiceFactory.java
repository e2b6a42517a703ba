/*
 * Supplies an OverseasPaymentsContentService to Dagger through a held
 * OverseasPaymentsServiceModule. get() resolves a ServiceFactory and a ServiceConfigDp2 from their
 * providers and passes them, with the module, to the static
 * providesOverseasPaymentsContentService. That method calls the module's method and rejects a null
 * result. The sibling factory for OverseasPaymentsService uses the same module and ServiceFactory
 * but takes a ServiceConfigDhp.
 */
package com.fenletra.overseaspayments.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.overseaspayments.data.service.OverseasPaymentsContentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class OverseasPaymentsServiceModule_ProvidesOverseasPaymentsContentServiceFactory implements Factory<OverseasPaymentsContentService> {
  private final OverseasPaymentsServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Its type, ServiceConfigDp2, sets this factory apart from the OverseasPaymentsService factory,
   * which injects ServiceConfigDhp.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public OverseasPaymentsServiceModule_ProvidesOverseasPaymentsContentServiceFactory(
      OverseasPaymentsServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public OverseasPaymentsContentService get() {
    // Both providers are read again on every call. This factory stores no service, so any reuse
    // must come from the module or the graph's scoping.
    return providesOverseasPaymentsContentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static OverseasPaymentsServiceModule_ProvidesOverseasPaymentsContentServiceFactory create(
      OverseasPaymentsServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new OverseasPaymentsServiceModule_ProvidesOverseasPaymentsContentServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static OverseasPaymentsContentService providesOverseasPaymentsContentService(
      OverseasPaymentsServiceModule instance, ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    // checkNotNull throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNull(instance.providesOverseasPaymentsContentService(serviceFactory, environmentConfiguration));
  }
}
