/*
 * Supplies a BuyNowPayLaterService to Dagger by calling
 * DigitalPlatformModule.provideBuyNowPayLaterOnBoardingService. get() first pulls a ServiceFactory
 * and then a ServiceConfigDp2 from the two providers it holds, because Java evaluates arguments
 * left to right. It then passes both, with the module, to the static helper, which refuses a null
 * result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.buynowpaylater.data.service.BuyNowPayLaterService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class DigitalPlatformModule_ProvideBuyNowPayLaterOnBoardingServiceFactory implements Factory<BuyNowPayLaterService> {
  /**
   * Module whose provide method builds the service; every get() call reuses this one instance.
   */
  private final DigitalPlatformModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideBuyNowPayLaterOnBoardingServiceFactory(DigitalPlatformModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public BuyNowPayLaterService get() {
    // Both providers are queried again on each call and nothing is stored here, so whether
    // repeated calls give the same service depends on the module method and on the providers.
    return provideBuyNowPayLaterOnBoardingService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideBuyNowPayLaterOnBoardingServiceFactory create(DigitalPlatformModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvideBuyNowPayLaterOnBoardingServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static BuyNowPayLaterService provideBuyNowPayLaterOnBoardingService(DigitalPlatformModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so this factory never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideBuyNowPayLaterOnBoardingService(serviceFactory, environmentConfiguration));
  }
}
