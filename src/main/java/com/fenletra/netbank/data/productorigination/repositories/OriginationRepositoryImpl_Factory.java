package com.fenletra.netbank.data.productorigination.repositories;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.data.productorigination.services.CustomerCRSService;
import com.fenletra.netbank.data.productorigination.services.OriginationApplicationService;
import com.fenletra.netbank.data.productorigination.services.OriginationService;

/**
 * Supplies OriginationRepositoryImpl through three providers; each call to get builds a fresh
 * repository from whatever the providers return at that moment.
 */
public final class OriginationRepositoryImpl_Factory implements d_2<OriginationRepositoryImpl> {
  private final h_2<OriginationService> originationServiceProvider;

  private final h_2<CustomerCRSService> customerCRSServiceProvider;

  private final h_2<OriginationApplicationService> originationApplicationServiceProvider;

  public OriginationRepositoryImpl_Factory(
      h_2<OriginationService> originationServiceProvider,
      h_2<CustomerCRSService> customerCRSServiceProvider,
      h_2<OriginationApplicationService> originationApplicationServiceProvider) {
    this.originationServiceProvider = originationServiceProvider;
    this.customerCRSServiceProvider = customerCRSServiceProvider;
    this.originationApplicationServiceProvider = originationApplicationServiceProvider;
  }

  @Override
  public OriginationRepositoryImpl get() {
    // Each provider is asked once per call, in constructor order, so a provider that builds new
    // objects gives every repository its own services.
    return newInstance(originationServiceProvider.get(), customerCRSServiceProvider.get(), originationApplicationServiceProvider.get());
  }

  public static OriginationRepositoryImpl_Factory create(
      h_2<OriginationService> originationServiceProvider,
      h_2<CustomerCRSService> customerCRSServiceProvider,
      h_2<OriginationApplicationService> originationApplicationServiceProvider) {
    return new OriginationRepositoryImpl_Factory(originationServiceProvider, customerCRSServiceProvider, originationApplicationServiceProvider);
  }

  /**
   * Lets callers build the repository from instances they already have, without going through the
   * providers.
   */
  public static OriginationRepositoryImpl newInstance(OriginationService originationService,
      CustomerCRSService customerCRSService,
      OriginationApplicationService originationApplicationService) {
    return new OriginationRepositoryImpl(originationService, customerCRSService, originationApplicationService);
  }
}
