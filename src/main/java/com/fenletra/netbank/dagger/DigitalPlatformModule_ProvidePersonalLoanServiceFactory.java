/*
 * Produces a PersonalLoanService by handing a ServiceFactory and a ServiceConfigDp2, both fetched
 * from providers at request time, to the module's providePersonalLoanService. The returned service
 * passes through a null check and is not retained by this class.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.personalloan.PersonalLoanService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Factory for DigitalPlatformModule.providePersonalLoanService, as the generated component calls it.
 */
public final class DigitalPlatformModule_ProvidePersonalLoanServiceFactory implements Factory<PersonalLoanService> {
  private final DigitalPlatformModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Must supply a ServiceConfigDp2, and it is read only inside get().
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvidePersonalLoanServiceFactory(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * Asks both providers anew and delegates, so reuse of one PersonalLoanService depends on the
   * module and on any scope applied outside this factory.
   */
  @Override
  public PersonalLoanService get() {
    return providePersonalLoanService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvidePersonalLoanServiceFactory create(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvidePersonalLoanServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module returns null, so this
   * method does not return null.
   */
  public static PersonalLoanService providePersonalLoanService(DigitalPlatformModule instance, ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.providePersonalLoanService(serviceFactory, environmentConfiguration));
  }
}
