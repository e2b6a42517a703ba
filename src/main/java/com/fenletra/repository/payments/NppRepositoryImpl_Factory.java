/*
 * Assembles NppRepositoryImpl from four dependencies: an NPP service, a payments content service,
 * a payments cache and a result handler. Providers are stored by the constructor or by create and
 * resolved together in get. They are then passed to newInstance, which alone calls the repository
 * constructor.
 */
package com.fenletra.repository.payments;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.dpservice.DpRetrofitResultHandler;
import com.fenletra.netbank.data.services.payments.NppService;
import com.fenletra.netbank.data.services.payments.PaymentsContentService;
import com.fenletra.netbank.feature.PaymentsCache;

public final class NppRepositoryImpl_Factory implements Factory<NppRepositoryImpl> {
  private final Provider<NppService> nppServiceProvider;

  private final Provider<PaymentsContentService> paymentsContentServiceProvider;

  /**
   * The cache comes from its provider like the rest, so whether two repositories share one cache
   * depends on that provider.
   */
  private final Provider<PaymentsCache> paymentsCacheProvider;

  private final Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider;

  public NppRepositoryImpl_Factory(Provider<NppService> nppServiceProvider,
      Provider<PaymentsContentService> paymentsContentServiceProvider,
      Provider<PaymentsCache> paymentsCacheProvider,
      Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider) {
    this.nppServiceProvider = nppServiceProvider;
    this.paymentsContentServiceProvider = paymentsContentServiceProvider;
    this.paymentsCacheProvider = paymentsCacheProvider;
    this.dpRetrofitResultHandlerProvider = dpRetrofitResultHandlerProvider;
  }

  @Override
  public NppRepositoryImpl get() {
    // Resolves all four providers once per call, in declaration order, and returns a new
    // repository each time.
    return newInstance(nppServiceProvider.get(), paymentsContentServiceProvider.get(), paymentsCacheProvider.get(), dpRetrofitResultHandlerProvider.get());
  }

  public static NppRepositoryImpl_Factory create(Provider<NppService> nppServiceProvider,
      Provider<PaymentsContentService> paymentsContentServiceProvider,
      Provider<PaymentsCache> paymentsCacheProvider,
      Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider) {
    return new NppRepositoryImpl_Factory(nppServiceProvider, paymentsContentServiceProvider, paymentsCacheProvider, dpRetrofitResultHandlerProvider);
  }

  /**
   * Parameter order mirrors the repository constructor. Changing it there requires the same change
   * here and in get.
   */
  public static NppRepositoryImpl newInstance(NppService nppService,
      PaymentsContentService paymentsContentService, PaymentsCache paymentsCache,
      DpRetrofitResultHandler dpRetrofitResultHandler) {
    return new NppRepositoryImpl(nppService, paymentsContentService, paymentsCache, dpRetrofitResultHandler);
  }
}
