/*
 * Supplies a TermsAndConditionsService by passing a ServiceFactory and a ServiceConfigHelix to
 * TermsAndConditionsModule. The constructor only stores the providers. get() resolves both and
 * calls the static provide method, which forwards them to the module and rejects a null result.
 */
package com.fenletra.netbank.data.zpotermsandconditions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.data.zpotermsandconditions.service.TermsAndConditionsService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

public final class TermsAndConditionsModule_ProvideTermsAndConditionsServiceFactory implements Factory<TermsAndConditionsService> {
  private final TermsAndConditionsModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Provider of the ServiceConfigHelix, which is handed to the module as its environment
   * configuration argument.
   */
  private final Provider<ServiceConfigHelix> environmentConfigurationProvider;

  public TermsAndConditionsModule_ProvideTermsAndConditionsServiceFactory(
      TermsAndConditionsModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public TermsAndConditionsService get() {
    // Nothing is cached in the factory, so every get() yields whatever the module returns for
    // freshly resolved arguments.
    return provideTermsAndConditionsService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static TermsAndConditionsModule_ProvideTermsAndConditionsServiceFactory create(
      TermsAndConditionsModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    return new TermsAndConditionsModule_ProvideTermsAndConditionsServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * If the module returns null, Preconditions.checkNotNullFromProvides throws a
   * NullPointerException instead of handing null to the caller.
   */
  public static TermsAndConditionsService provideTermsAndConditionsService(
      TermsAndConditionsModule module, ServiceFactory serviceFactory,
      ServiceConfigHelix environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(module.provideTermsAndConditionsService(serviceFactory, environmentConfiguration));
  }
}
