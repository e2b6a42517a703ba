/*
 * Produces LinkedTransferRepositoryImpl objects. Each get call takes one linked transfer service
 * and one result handler from the stored providers and hands them to newInstance, which calls the
 * constructor.
 */
package com.fenletra.repository.payments;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.dpservice.DpRetrofitResultHandler;
import com.fenletra.netbank.data.services.payments.LinkedTransferService;

public final class LinkedTransferRepositoryImpl_Factory implements Factory<LinkedTransferRepositoryImpl> {
  /**
   * Both provider fields are final, so one factory always draws from the same two sources.
   */
  private final Provider<LinkedTransferService> linkedTransferServiceProvider;

  private final Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider;

  public LinkedTransferRepositoryImpl_Factory(
      Provider<LinkedTransferService> linkedTransferServiceProvider,
      Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider) {
    this.linkedTransferServiceProvider = linkedTransferServiceProvider;
    this.dpRetrofitResultHandlerProvider = dpRetrofitResultHandlerProvider;
  }

  @Override
  public LinkedTransferRepositoryImpl get() {
    // A new repository results from each call; providers are asked in the order service, then
    // handler.
    return newInstance(linkedTransferServiceProvider.get(), dpRetrofitResultHandlerProvider.get());
  }

  public static LinkedTransferRepositoryImpl_Factory create(
      Provider<LinkedTransferService> linkedTransferServiceProvider,
      Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider) {
    return new LinkedTransferRepositoryImpl_Factory(linkedTransferServiceProvider, dpRetrofitResultHandlerProvider);
  }

  /**
   * Usable without providers when the two dependencies are already built.
   */
  public static LinkedTransferRepositoryImpl newInstance(
      LinkedTransferService linkedTransferService,
      DpRetrofitResultHandler dpRetrofitResultHandler) {
    return new LinkedTransferRepositoryImpl(linkedTransferService, dpRetrofitResultHandler);
  }
}
