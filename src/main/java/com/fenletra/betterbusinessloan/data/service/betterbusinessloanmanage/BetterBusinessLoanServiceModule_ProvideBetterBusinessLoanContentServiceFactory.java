/*
 * Creates the BetterBusinessLoanContentService binding by calling the module's
 * provideBetterBusinessLoanContentService with a ServiceFactory and a ServiceConfigDp2
 * configuration. get resolves both from their providers and goes through the static method. That
 * method wraps the module call in a null check, so a null service becomes an exception at
 * injection time.
 */
package com.fenletra.betterbusinessloan.data.service.betterbusinessloanmanage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class BetterBusinessLoanServiceModule_ProvideBetterBusinessLoanContentServiceFactory implements Factory<BetterBusinessLoanContentService> {
  private final BetterBusinessLoanServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * The field is named for environment configuration, but its type is ServiceConfigDp2, distinct
   * from the ServiceConfigDhp used by the sibling loan service factory.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public BetterBusinessLoanServiceModule_ProvideBetterBusinessLoanContentServiceFactory(
      BetterBusinessLoanServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public BetterBusinessLoanContentService get() {
    // The service factory is resolved before the configuration, matching the module method's
    // parameter order.
    return provideBetterBusinessLoanContentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static BetterBusinessLoanServiceModule_ProvideBetterBusinessLoanContentServiceFactory create(
      BetterBusinessLoanServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new BetterBusinessLoanServiceModule_ProvideBetterBusinessLoanContentServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static BetterBusinessLoanContentService provideBetterBusinessLoanContentService(
      BetterBusinessLoanServiceModule instance, ServiceFactory factory, ServiceConfigDp2 configuration) {
    return Preconditions.checkNotNullFromProvides(instance.provideBetterBusinessLoanContentService(factory, configuration));
  }
}
