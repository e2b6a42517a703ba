/*
 * Supplies a PaymentsRemoteDataSource by implementing Dagger's Factory interface. The module
 * method it uses, providePaymentRemoteDataSource, is static on BusinessModule, so this factory
 * holds no module instance, only two Providers. Each get() takes a PaymentsService and a
 * DpRetrofitResultHandler, calls that static method, and rejects a null result.
 */
package com.fenletra.business;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.dpservice.DpRetrofitResultHandler;
import com.fenletra.netbank.data.services.payments.PaymentsService;
import com.fenletra.repository.payments.PaymentsRemoteDataSource;

public final class BusinessModule_ProvidePaymentRemoteDataSourceFactory
    implements Factory<PaymentsRemoteDataSource> {
  private final Provider<PaymentsService> paymentsServiceProvider;

  private final Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider;

  /**
   * No BusinessModule parameter, because the module method is called statically.
   */
  public BusinessModule_ProvidePaymentRemoteDataSourceFactory(
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider) {
    this.paymentsServiceProvider = paymentsServiceProvider;
    this.dpRetrofitResultHandlerProvider = dpRetrofitResultHandlerProvider;
  }

  @Override
  public PaymentsRemoteDataSource get() {
    // The service Provider is queried first; if it throws, the result-handler Provider is never
    // queried.
    return providePaymentRemoteDataSource(
        paymentsServiceProvider.get(), dpRetrofitResultHandlerProvider.get());
  }

  public static BusinessModule_ProvidePaymentRemoteDataSourceFactory create(
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider) {
    return new BusinessModule_ProvidePaymentRemoteDataSourceFactory(
        paymentsServiceProvider, dpRetrofitResultHandlerProvider);
  }

  public static PaymentsRemoteDataSource providePaymentRemoteDataSource(
      PaymentsService paymentsService, DpRetrofitResultHandler dpRetrofitResultHandler) {
    // Called on the BusinessModule class itself rather than an instance; a null result becomes a
    // NullPointerException.
    return Preconditions.checkNotNull(
        BusinessModule.providePaymentRemoteDataSource(paymentsService, dpRetrofitResultHandler));
  }
}
