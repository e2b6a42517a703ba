/*
 * Supplies a PredictedPayService to Dagger by delegating to the PredictedPayModule's
 * providePredictedPayService method. The factory holds the module instance plus providers for a
 * ServiceFactory and a ServiceConfigDp2. get resolves both providers and calls the static
 * providePredictedPayService, which invokes the module method and then rejects a null result.
 */
package com.fenletra.moneymanagement.shared.data.predictedpay.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.shared.data.predictedpay.service.PredictedPayService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class PredictedPayModule_ProvidePredictedPayServiceFactory implements Factory<PredictedPayService> {
  /**
   * Held as a plain instance, not a Provider, because the provision logic lives on this module
   * object and is called on it every time get runs.
   */
  private final PredictedPayModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public PredictedPayModule_ProvidePredictedPayServiceFactory(PredictedPayModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public PredictedPayService get() {
    return providePredictedPayService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static PredictedPayModule_ProvidePredictedPayServiceFactory create(
      PredictedPayModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new PredictedPayModule_ProvidePredictedPayServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static PredictedPayService providePredictedPayService(PredictedPayModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing service
    // fails here at provision time rather than later in code that uses it.
    return Preconditions.checkNotNullFromProvides(instance.providePredictedPayService(serviceFactory, environmentConfiguration));
  }
}
