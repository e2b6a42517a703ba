/*
 * Builds an OverseasPaymentsRepositoryImpl for Dagger from four dependencies: the cache, the
 * content service, the payments service and a DpRetrofitResultHandler. get() resolves each one
 * from its provider at call time and passes them to the static newInstance, which calls the
 * constructor. Callers that already hold the four objects can call newInstance directly and skip
 * the providers.
 */
package com.fenletra.overseaspayments.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.dpservice.DpRetrofitResultHandler;
import com.fenletra.overseaspayments.data.cache.OverseasPaymentsCache;
import com.fenletra.overseaspayments.data.service.OverseasPaymentsContentService;
import com.fenletra.overseaspayments.data.service.OverseasPaymentsService;

public final class OverseasPaymentsRepositoryImpl_Factory implements Factory<OverseasPaymentsRepositoryImpl> {
  /**
   * The four provider fields map one to one onto the repository constructor's parameters, in the
   * same order.
   */
  private final Provider<OverseasPaymentsCache> cacheProvider;

  private final Provider<OverseasPaymentsContentService> overseasPaymentsContentServiceProvider;

  private final Provider<OverseasPaymentsService> overseasPaymentsServiceProvider;

  private final Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider;

  public OverseasPaymentsRepositoryImpl_Factory(Provider<OverseasPaymentsCache> cacheProvider,
      Provider<OverseasPaymentsContentService> overseasPaymentsContentServiceProvider,
      Provider<OverseasPaymentsService> overseasPaymentsServiceProvider,
      Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider) {
    this.cacheProvider = cacheProvider;
    this.overseasPaymentsContentServiceProvider = overseasPaymentsContentServiceProvider;
    this.overseasPaymentsServiceProvider = overseasPaymentsServiceProvider;
    this.dpRetrofitResultHandlerProvider = dpRetrofitResultHandlerProvider;
  }

  @Override
  public OverseasPaymentsRepositoryImpl get() {
    // Arguments are resolved left to right: cache, content service, payments service, then
    // handler. Each call builds a new repository, though the dependencies it receives may be
    // shared if their bindings are scoped.
    return newInstance(cacheProvider.get(), overseasPaymentsContentServiceProvider.get(), overseasPaymentsServiceProvider.get(), dpRetrofitResultHandlerProvider.get());
  }

  public static OverseasPaymentsRepositoryImpl_Factory create(
      Provider<OverseasPaymentsCache> cacheProvider,
      Provider<OverseasPaymentsContentService> overseasPaymentsContentServiceProvider,
      Provider<OverseasPaymentsService> overseasPaymentsServiceProvider,
      Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider) {
    return new OverseasPaymentsRepositoryImpl_Factory(cacheProvider, overseasPaymentsContentServiceProvider, overseasPaymentsServiceProvider, dpRetrofitResultHandlerProvider);
  }

  public static OverseasPaymentsRepositoryImpl newInstance(OverseasPaymentsCache cache,
      OverseasPaymentsContentService overseasPaymentsContentService,
      OverseasPaymentsService overseasPaymentsService,
      DpRetrofitResultHandler dpRetrofitResultHandler) {
    // All four parameter types differ, so passing them in the wrong order fails at compile time
    // rather than mixing up the services.
    return new OverseasPaymentsRepositoryImpl(cache, overseasPaymentsContentService, overseasPaymentsService, dpRetrofitResultHandler);
  }
}
