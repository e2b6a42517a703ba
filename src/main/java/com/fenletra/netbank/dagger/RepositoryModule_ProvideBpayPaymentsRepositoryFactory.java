/*
 * Builds a BpayPaymentsRepository for Dagger by passing a payments service and a result handler to
 * RepositoryModule.provideBpayPaymentsRepository. The instance holds the module and two Providers.
 * get() pulls one value from each Provider and hands them to the static provide method, which
 * calls the module and rejects a null result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.dpservice.DpRetrofitResultHandler;
import com.fenletra.netbank.data.services.payments.BpayPaymentsService;
import com.fenletra.repository.payments.BpayPaymentsRepository;

public final class RepositoryModule_ProvideBpayPaymentsRepositoryFactory implements Factory<BpayPaymentsRepository> {
  private final RepositoryModule module;

  private final Provider<BpayPaymentsService> bpayPaymentsServiceProvider;

  private final Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider;

  public RepositoryModule_ProvideBpayPaymentsRepositoryFactory(RepositoryModule module,
      Provider<BpayPaymentsService> bpayPaymentsServiceProvider,
      Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider) {
    this.module = module;
    this.bpayPaymentsServiceProvider = bpayPaymentsServiceProvider;
    this.dpRetrofitResultHandlerProvider = dpRetrofitResultHandlerProvider;
  }

  @Override
  public BpayPaymentsRepository get() {
    // Java evaluates arguments left to right, so the service Provider is asked before the handler
    // Provider. Nothing is cached here, so every call reaches the module again.
    return provideBpayPaymentsRepository(module, bpayPaymentsServiceProvider.get(), dpRetrofitResultHandlerProvider.get());
  }

  public static RepositoryModule_ProvideBpayPaymentsRepositoryFactory create(RepositoryModule module,
      Provider<BpayPaymentsService> bpayPaymentsServiceProvider,
      Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider) {
    return new RepositoryModule_ProvideBpayPaymentsRepositoryFactory(module, bpayPaymentsServiceProvider, dpRetrofitResultHandlerProvider);
  }

  public static BpayPaymentsRepository provideBpayPaymentsRepository(RepositoryModule module,
      BpayPaymentsService bpayPaymentsService, DpRetrofitResultHandler handler) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(module.provideBpayPaymentsRepository(bpayPaymentsService, handler));
  }
}
