/*
 * Supplies LinkedTransferRepository instances by pairing a RepositoryModule with providers for
 * LinkedTransferService and DpRetrofitResultHandler. The static create method builds the factory.
 * Each get call resolves both providers and hands the values to the static provide method, which
 * calls the module and rejects a null result. The class keeps no built repository between calls,
 * so any reuse depends on the module or on whatever wraps this factory.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.dpservice.DpRetrofitResultHandler;
import com.fenletra.netbank.data.services.payments.LinkedTransferService;
import com.fenletra.repository.payments.LinkedTransferRepository;

public final class RepositoryModule_ProvideLinkedTransferPaymentsRepositoryFactory 
 implements Factory<LinkedTransferRepository> {
    private final RepositoryModule module;

    private final Provider<LinkedTransferService> linkedTransferServiceProvider;

    private final Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider;

    public RepositoryModule_ProvideLinkedTransferPaymentsRepositoryFactory(RepositoryModule module,
            Provider<LinkedTransferService> linkedTransferServiceProvider,
            Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider) {
        this.module = module;
        this.linkedTransferServiceProvider = linkedTransferServiceProvider;
        this.dpRetrofitResultHandlerProvider = dpRetrofitResultHandlerProvider;
    }

    @Override
    public LinkedTransferRepository get() {
        // Java evaluates arguments left to right, so the service provider is asked before the
        // result handler. If either get throws, the module method is never reached.
        return provideLinkedTransferPaymentsRepository(module, linkedTransferServiceProvider.get(), dpRetrofitResultHandlerProvider.get());
    }

    public static RepositoryModule_ProvideLinkedTransferPaymentsRepositoryFactory create(RepositoryModule module,
            Provider<LinkedTransferService> linkedTransferServiceProvider,
            Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider) {
        return new RepositoryModule_ProvideLinkedTransferPaymentsRepositoryFactory(module, linkedTransferServiceProvider, dpRetrofitResultHandlerProvider);
    }

    public static LinkedTransferRepository provideLinkedTransferPaymentsRepository(RepositoryModule module,
            LinkedTransferService linkedTransferServiceProvider,
            DpRetrofitResultHandler dpRetrofitResultHandlerProvider) {
        return Preconditions.checkNotNullFromProvides(module.provideLinkedTransferPaymentsRepository(linkedTransferServiceProvider, dpRetrofitResultHandlerProvider));
    }
}
