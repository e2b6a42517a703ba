/*
 * Supplies NppRepository instances by passing four dependencies to a RepositoryModule: an
 * NppService, a PaymentsContentService, a PaymentsCache and a DpRetrofitResultHandler. create and
 * the constructor only store the module and the four providers, and nothing is resolved until get.
 * Each get call asks every provider once, in the order they are listed, and passes the results to
 * the static provide method. That method forwards them to the module and checks that the returned
 * repository is not null. Whether repeated get calls share a cache or service depends on how those
 * providers are bound, not on this class.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.dpservice.DpRetrofitResultHandler;
import com.fenletra.netbank.data.services.payments.NppService;
import com.fenletra.netbank.data.services.payments.PaymentsContentService;
import com.fenletra.netbank.feature.PaymentsCache;
import com.fenletra.repository.payments.NppRepository;

public final class RepositoryModule_ProvideNppRepositoryFactory 
 implements Factory<NppRepository> {
    private final RepositoryModule module;

    private final Provider<NppService> nppServiceProvider;

    private final Provider<PaymentsContentService> paymentsContentServiceProvider;

    private final Provider<PaymentsCache> paymentsCacheProvider;

    private final Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider;

    public RepositoryModule_ProvideNppRepositoryFactory(RepositoryModule module,
            Provider<NppService> nppServiceProvider,
            Provider<PaymentsContentService> paymentsContentServiceProvider,
            Provider<PaymentsCache> paymentsCacheProvider,
            Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider) {
        this.module = module;
        this.nppServiceProvider = nppServiceProvider;
        this.paymentsContentServiceProvider = paymentsContentServiceProvider;
        this.paymentsCacheProvider = paymentsCacheProvider;
        this.dpRetrofitResultHandlerProvider = dpRetrofitResultHandlerProvider;
    }

    @Override
    public NppRepository get() {
        // Each call asks all four providers again and runs the module method again. A provider
        // that throws stops the call before the module is reached.
        return provideNppRepository(module, nppServiceProvider.get(), paymentsContentServiceProvider.get(), paymentsCacheProvider.get(), dpRetrofitResultHandlerProvider.get());
    }

    public static RepositoryModule_ProvideNppRepositoryFactory create(RepositoryModule module,
            Provider<NppService> nppServiceProvider,
            Provider<PaymentsContentService> paymentsContentServiceProvider,
            Provider<PaymentsCache> paymentsCacheProvider,
            Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider) {
        return new RepositoryModule_ProvideNppRepositoryFactory(module, nppServiceProvider, paymentsContentServiceProvider, paymentsCacheProvider, dpRetrofitResultHandlerProvider);
    }

    public static NppRepository provideNppRepository(RepositoryModule module,
            NppService nppServiceProvider, PaymentsContentService paymentsContentServiceProvider,
            PaymentsCache paymentsCacheProvider,
            DpRetrofitResultHandler dpRetrofitResultHandlerProvider) {
        // A null return from the module becomes a NullPointerException here rather than a null
        // handed to callers.
        return Preconditions.checkNotNullFromProvides(module.provideNppRepository(nppServiceProvider, paymentsContentServiceProvider, paymentsCacheProvider, dpRetrofitResultHandlerProvider));
    }
}
