/*
 * Creates BpayPaymentsRepositoryImpl objects. Whenever get is called it resolves a payments
 * service and a result handler from their providers and passes both to the constructor via
 * newInstance.
 */
package com.fenletra.repository.payments;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.dpservice.DpRetrofitResultHandler;
import com.fenletra.netbank.data.services.payments.BpayPaymentsService;

public final class BpayPaymentsRepositoryImpl_Factory implements Factory<BpayPaymentsRepositoryImpl> {
  private final Provider<BpayPaymentsService> bpayPaymentsServiceProvider;

  private final Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider;

  public BpayPaymentsRepositoryImpl_Factory(
      Provider<BpayPaymentsService> bpayPaymentsServiceProvider,
      Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider) {
    this.bpayPaymentsServiceProvider = bpayPaymentsServiceProvider;
    this.dpRetrofitResultHandlerProvider = dpRetrofitResultHandlerProvider;
  }

  @Override
  public BpayPaymentsRepositoryImpl get() {
    // Resolves the service before the handler and builds a new repository on every call.
    return newInstance(bpayPaymentsServiceProvider.get(), dpRetrofitResultHandlerProvider.get());
  }

  /**
   * Only stores the providers; neither is called until get.
   */
  public static BpayPaymentsRepositoryImpl_Factory create(
      Provider<BpayPaymentsService> bpayPaymentsServiceProvider,
      Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider) {
    return new BpayPaymentsRepositoryImpl_Factory(bpayPaymentsServiceProvider, dpRetrofitResultHandlerProvider);
  }

  /**
   * Argument order must follow the repository constructor: service first, then handler.
   */
  public static BpayPaymentsRepositoryImpl newInstance(BpayPaymentsService bpayPaymentsService,
      DpRetrofitResultHandler dpRetrofitResultHandler) {
    return new BpayPaymentsRepositoryImpl(bpayPaymentsService, dpRetrofitResultHandler);
  }
}
