/*
 * Supplies PaymentsRepository instances that a RepositoryModule builds from a
 * PaymentsRemoteDataSource. Each get call resolves the data source through its provider and passes
 * it to the static provide method, which calls the module and throws NullPointerException if the
 * module returns null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.repository.payments.PaymentsRemoteDataSource;
import com.fenletra.repository.payments.PaymentsRepository;

public final class RepositoryModule_ProvidePaymentsRepositoryFactory 
 implements Factory<PaymentsRepository> {
    private final RepositoryModule module;

    /**
     * Despite its name, this provider yields a PaymentsRemoteDataSource, and that is the value the
     * module receives.
     */
    private final Provider<PaymentsRemoteDataSource> paymentsApiManagerProvider;

    public RepositoryModule_ProvidePaymentsRepositoryFactory(RepositoryModule module,
            Provider<PaymentsRemoteDataSource> paymentsApiManagerProvider) {
        this.module = module;
        this.paymentsApiManagerProvider = paymentsApiManagerProvider;
    }

    @Override
    public PaymentsRepository get() {
        // The data source is looked up afresh on each call, so which instance the module receives
        // depends on how its provider is bound.
        return providePaymentsRepository(module, paymentsApiManagerProvider.get());
    }

    public static RepositoryModule_ProvidePaymentsRepositoryFactory create(RepositoryModule module,
            Provider<PaymentsRemoteDataSource> paymentsApiManagerProvider) {
        return new RepositoryModule_ProvidePaymentsRepositoryFactory(module, paymentsApiManagerProvider);
    }

    public static PaymentsRepository providePaymentsRepository(RepositoryModule module,
            PaymentsRemoteDataSource paymentsApiManagerProvider) {
        return Preconditions.checkNotNullFromProvides(module.providePaymentsRepository(paymentsApiManagerProvider));
    }
}
