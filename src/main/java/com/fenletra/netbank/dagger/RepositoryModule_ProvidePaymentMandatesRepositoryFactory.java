/*
 * Supplies PaymentMandatesRepository instances by passing a PaymentMandatesService, a
 * PaymentMandatesContentService, a DpRetrofitResultHandler and a PaymentMandatesCache to a
 * RepositoryModule. Construction through create or the constructor stores the module and the four
 * providers without resolving any of them. On get, each provider is asked once, in the order
 * service, content service, result handler, cache. The values go to the static provide method,
 * which calls the module and rejects a null result with NullPointerException. This class holds no
 * repository between calls.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.dpservice.DpRetrofitResultHandler;
import com.fenletra.paymentmandates.data.cache.PaymentMandatesCache;
import com.fenletra.paymentmandates.data.repository.PaymentMandatesRepository;
import com.fenletra.paymentmandates.data.service.PaymentMandatesContentService;
import com.fenletra.paymentmandates.data.service.PaymentMandatesService;

public final class RepositoryModule_ProvidePaymentMandatesRepositoryFactory 
 implements Factory<PaymentMandatesRepository> {
    private final RepositoryModule module;

    private final Provider<PaymentMandatesService> paymentMandatesServiceProvider;

    private final Provider<PaymentMandatesContentService> paymentMandatesContentServiceProvider;

    private final Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider;

    /**
     * The cache is listed last, so it is the final provider resolved in get and the last argument
     * passed to the module.
     */
    private final Provider<PaymentMandatesCache> paymentMandatesCacheProvider;

    public RepositoryModule_ProvidePaymentMandatesRepositoryFactory(RepositoryModule module,
            Provider<PaymentMandatesService> paymentMandatesServiceProvider,
            Provider<PaymentMandatesContentService> paymentMandatesContentServiceProvider,
            Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider,
            Provider<PaymentMandatesCache> paymentMandatesCacheProvider) {
        this.module = module;
        this.paymentMandatesServiceProvider = paymentMandatesServiceProvider;
        this.paymentMandatesContentServiceProvider = paymentMandatesContentServiceProvider;
        this.dpRetrofitResultHandlerProvider = dpRetrofitResultHandlerProvider;
        this.paymentMandatesCacheProvider = paymentMandatesCacheProvider;
    }

    @Override
    public PaymentMandatesRepository get() {
        // If any provider throws, the ones after it are not asked and the module method does not
        // run.
        return providePaymentMandatesRepository(module, paymentMandatesServiceProvider.get(), paymentMandatesContentServiceProvider.get(), dpRetrofitResultHandlerProvider.get(), paymentMandatesCacheProvider.get());
    }

    public static RepositoryModule_ProvidePaymentMandatesRepositoryFactory create(RepositoryModule module,
            Provider<PaymentMandatesService> paymentMandatesServiceProvider,
            Provider<PaymentMandatesContentService> paymentMandatesContentServiceProvider,
            Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider,
            Provider<PaymentMandatesCache> paymentMandatesCacheProvider) {
        return new RepositoryModule_ProvidePaymentMandatesRepositoryFactory(module, paymentMandatesServiceProvider, paymentMandatesContentServiceProvider, dpRetrofitResultHandlerProvider, paymentMandatesCacheProvider);
    }

    public static PaymentMandatesRepository providePaymentMandatesRepository(RepositoryModule module,
            PaymentMandatesService paymentMandatesServiceProvider,
            PaymentMandatesContentService paymentMandatesContentServiceProvider,
            DpRetrofitResultHandler dpRetrofitResultHandlerProvider,
            PaymentMandatesCache paymentMandatesCacheProvider) {
        // checkNotNullFromProvides returns the value unchanged when it is not null, so the caller
        // receives the repository exactly as the module built it.
        return Preconditions.checkNotNullFromProvides(module.providePaymentMandatesRepository(paymentMandatesServiceProvider, paymentMandatesContentServiceProvider, dpRetrofitResultHandlerProvider, paymentMandatesCacheProvider));
    }
}
