package com.fenletra.personalloan.repaymenttracker.data.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;
import com.fenletra.personalloan.repaymenttracker.data.api.repo.PersonalLoanRepaymentRepository;
import com.fenletra.personalloan.repaymenttracker.data.cache.PersonalLoanRepaymentCache;
import com.fenletra.personalloan.repaymenttracker.data.service.PersonalLoanRepaymentService;

/**
 * Factory for {@link PersonalLoanRepaymentRepositoryModule#providePersonalLoanRepaymentRepository}.
 *
 * <p>Resolves and invokes the module method, supplying its dependencies:
 * {@link PersonalLoanRepaymentService}, {@link PersonalLoanRepaymentCache},
 * and {@link CoroutinesDispatcherProvider}.
 */
public final class PersonalLoanRepaymentRepositoryModule_ProvidePersonalLoanRepaymentRepositoryFactory implements Factory<PersonalLoanRepaymentRepository> {

    /** The module providing the repository. */
    private final PersonalLoanRepaymentRepositoryModule module;

    /** Provider for the personal loan repayment service. */
    private final Provider<PersonalLoanRepaymentService> personalLoanRepaymentServiceProvider;

    /** Provider for the personal loan repayment cache. */
    private final Provider<PersonalLoanRepaymentCache> personalLoanRepaymentCacheProvider;

    /** Provider for coroutine dispatchers. */
    private final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

    /** {@inheritDoc} */
    @Override
    public PersonalLoanRepaymentRepository get() {
        // The service, cache and dispatcher providers are resolved on every call; whether repeated
        // calls share those objects depends on the providers' scoping.
        return providePersonalLoanRepaymentRepository(
                module,
                personalLoanRepaymentServiceProvider.get(),
                personalLoanRepaymentCacheProvider.get(),
                coroutinesDispatcherProvider.get()
        );
    }

    /**
     * Creates the factory.
     *
     * @param module                           The module containing the provider method
     * @param personalLoanRepaymentServiceProvider Provider for the personal loan repayment service
     * @param personalLoanRepaymentCacheProvider   Provider for the personal loan repayment cache
     * @param coroutinesDispatcherProvider         Provider for coroutine dispatchers
     */
    public PersonalLoanRepaymentRepositoryModule_ProvidePersonalLoanRepaymentRepositoryFactory(
            PersonalLoanRepaymentRepositoryModule           module,
            Provider<PersonalLoanRepaymentService>          personalLoanRepaymentServiceProvider,
            Provider<PersonalLoanRepaymentCache>            personalLoanRepaymentCacheProvider,
            Provider<CoroutinesDispatcherProvider>          coroutinesDispatcherProvider
    ) {
        // The module is held as an instance rather than a provider because its provider method is
        // an instance method invoked on each get().
        this.module = module;
        this.personalLoanRepaymentServiceProvider = personalLoanRepaymentServiceProvider;
        this.personalLoanRepaymentCacheProvider = personalLoanRepaymentCacheProvider;
        this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
    }

    /**
     * Creates a factory with the given providers.
     *
     * @param module                           The module containing the provider method
     * @param personalLoanRepaymentServiceProvider Provider for the personal loan repayment service
     * @param personalLoanRepaymentCacheProvider   Provider for the personal loan repayment cache
     * @param coroutinesDispatcherProvider         Provider for coroutine dispatchers
     * @return Factory instance for generating {@link PersonalLoanRepaymentRepository}
     */
    public static PersonalLoanRepaymentRepositoryModule_ProvidePersonalLoanRepaymentRepositoryFactory create(
            PersonalLoanRepaymentRepositoryModule           module,
            Provider<PersonalLoanRepaymentService>          personalLoanRepaymentServiceProvider,
            Provider<PersonalLoanRepaymentCache>            personalLoanRepaymentCacheProvider,
            Provider<CoroutinesDispatcherProvider>          coroutinesDispatcherProvider
    ) {
        // Only forwards to the constructor; its argument order must stay in step with the
        // constructor's.
        return new PersonalLoanRepaymentRepositoryModule_ProvidePersonalLoanRepaymentRepositoryFactory(
                module,
                personalLoanRepaymentServiceProvider,
                personalLoanRepaymentCacheProvider,
                coroutinesDispatcherProvider
        );
    }

    /**
     * Invokes the module method and returns a non-null {@link PersonalLoanRepaymentRepository}.
     *
     * @param module                              The module containing the provider method
     * @param personalLoanRepaymentService        The personal loan repayment service
     * @param personalLoanRepaymentCache          The personal loan repayment cache
     * @param coroutinesDispatcherProvider        Provider for coroutine dispatchers
     * @return A non-null instance of {@link PersonalLoanRepaymentRepository}
     */
    public static PersonalLoanRepaymentRepository providePersonalLoanRepaymentRepository(
            PersonalLoanRepaymentRepositoryModule        module,
            PersonalLoanRepaymentService                 personalLoanRepaymentService,
            PersonalLoanRepaymentCache                   personalLoanRepaymentCache,
            CoroutinesDispatcherProvider                 coroutinesDispatcherProvider
    ) {
        // A null returned by the module method is rejected here, so consumers of the repository
        // never receive null from this factory.
        return Preconditions.checkNotNull(
                module.providePersonalLoanRepaymentRepository(
                        personalLoanRepaymentService,
                        personalLoanRepaymentCache,
                        coroutinesDispatcherProvider
                )
        );
    }
}
