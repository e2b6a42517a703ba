/*
 * Builds OriginationRepositoryImpl instances for Dagger dependency injection. The constructor
 * stores three providers. Each call to get() takes one value from each provider and passes them in
 * a fixed order to newInstance, which calls the repository constructor. create is the static entry
 * point that wraps the providers in a factory. newInstance lets a caller that already holds the
 * three services build a repository without any providers.
 */
package com.fenletra.netbank.data.productorigination.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.data.productorigination.services.CustomerCRSService;
import com.fenletra.netbank.data.productorigination.services.OriginationApplicationService;
import com.fenletra.netbank.data.productorigination.services.OriginationService;

public final class OriginationRepositoryImpl_Factory implements Factory<OriginationRepositoryImpl> {
  /**
   * The dependencies are held as providers rather than values, so each get() asks the provider for
   * a service and the provider decides whether it is new or shared.
   */
  private final Provider<OriginationService> originationServiceProvider;

  private final Provider<CustomerCRSService> customerCRSServiceProvider;

  private final Provider<OriginationApplicationService> originationApplicationServiceProvider;

  public OriginationRepositoryImpl_Factory(
      Provider<OriginationService> originationServiceProvider,
      Provider<CustomerCRSService> customerCRSServiceProvider,
      Provider<OriginationApplicationService> originationApplicationServiceProvider) {
    this.originationServiceProvider = originationServiceProvider;
    this.customerCRSServiceProvider = customerCRSServiceProvider;
    this.originationApplicationServiceProvider = originationApplicationServiceProvider;
  }

  @Override
  public OriginationRepositoryImpl get() {
    // All three providers are read on every call, so this class never caches a repository. Any
    // reuse of a repository must come from whatever wraps this factory.
    return newInstance(originationServiceProvider.get(), customerCRSServiceProvider.get(), originationApplicationServiceProvider.get());
  }

  public static OriginationRepositoryImpl_Factory create(
      Provider<OriginationService> originationServiceProvider,
      Provider<CustomerCRSService> customerCRSServiceProvider,
      Provider<OriginationApplicationService> originationApplicationServiceProvider) {
    return new OriginationRepositoryImpl_Factory(originationServiceProvider, customerCRSServiceProvider, originationApplicationServiceProvider);
  }

  public static OriginationRepositoryImpl newInstance(OriginationService originationService,
      CustomerCRSService customerCRSService,
      OriginationApplicationService originationApplicationService) {
    return new OriginationRepositoryImpl(originationService, customerCRSService, originationApplicationService);
  }
}
