package com.fenletra.personalloan.repaymenttracker.data.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime;
import com.fenletra.personalloan.repaymenttracker.data.cache.PersonalLoanRepaymentCache;

import kotlinx.coroutines.CoroutineScope;

/**
 * Factory for {@link PersonalLoanRepaymentRepositoryModule#providesPersonalLoanRepaymentCache}.
 *
 * <p>This factory is responsible for creating the
 * {@link PersonalLoanRepaymentCache} instance using its dependencies:
 * a {@link CoroutineScope} and an {@link AccountsBalanceChangeLifetime}.
 */
public final class PersonalLoanRepaymentRepositoryModule_ProvidesPersonalLoanRepaymentCacheFactory implements Factory<PersonalLoanRepaymentCache> {

    /** The module hosting the provider method. */
    private final PersonalLoanRepaymentRepositoryModule module;

    /** Provider for the app-level coroutine scope used by the cache. */
    private final Provider<CoroutineScope> appScopeProvider;

    /** Provider for the accounts balance change lifetime. */
    private final Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider;

    /** {@inheritDoc} */
    @Override
    public PersonalLoanRepaymentCache get() {
        // The app-level scope and the balance change lifetime are resolved per call; sharing one
        // cache across callers depends on how this factory is scoped, not on this method.
        return providesPersonalLoanRepaymentCache(
                module,
                appScopeProvider.get(),
                accountsBalanceChangeLifetimeProvider.get()
        );
    }

    /**
     * Creates the factory.
     *
     * @param module                           The module instance
     * @param appScopeProvider                 Provider for the app-level coroutine scope
     * @param accountsBalanceChangeLifetimeProvider Provider for the accounts balance change lifetime
     */
    public PersonalLoanRepaymentRepositoryModule_ProvidesPersonalLoanRepaymentCacheFactory(
            PersonalLoanRepaymentRepositoryModule           module,
            Provider<CoroutineScope>                        appScopeProvider,
            Provider<AccountsBalanceChangeLifetime>         accountsBalanceChangeLifetimeProvider
    ) {
        // Providers are stored unresolved, so neither the scope nor the lifetime is obtained until
        // get() is called.
        this.module = module;
        this.appScopeProvider = appScopeProvider;
        this.accountsBalanceChangeLifetimeProvider = accountsBalanceChangeLifetimeProvider;
    }

    /**
     * Creates a factory instance for {@link PersonalLoanRepaymentCache}.
     *
     * @param module                           The module instance
     * @param appScopeProvider                 Provider for the app-level coroutine scope
     * @param accountsBalanceChangeLifetimeProvider Provider for the accounts balance change lifetime
     * @return Factory instance for {@link PersonalLoanRepaymentCache}
     */
    public static PersonalLoanRepaymentRepositoryModule_ProvidesPersonalLoanRepaymentCacheFactory create(
            PersonalLoanRepaymentRepositoryModule           module,
            Provider<CoroutineScope>                        appScopeProvider,
            Provider<AccountsBalanceChangeLifetime>         accountsBalanceChangeLifetimeProvider
    ) {
        // Only forwards to the constructor; its argument order must stay in step with the
        // constructor's.
        return new PersonalLoanRepaymentRepositoryModule_ProvidesPersonalLoanRepaymentCacheFactory(
                module,
                appScopeProvider,
                accountsBalanceChangeLifetimeProvider
        );
    }

    /**
     * Creates and returns an instance of {@link PersonalLoanRepaymentCache}.
     *
     * @param module                           The module instance
     * @param appScope                         The app-level coroutine scope
     * @param accountsBalanceChangeLifetime    The accounts balance change lifetime instance
     * @return A non-null instance of {@link PersonalLoanRepaymentCache}
     */
    public static PersonalLoanRepaymentCache providesPersonalLoanRepaymentCache(
            PersonalLoanRepaymentRepositoryModule           module,
            CoroutineScope                                  appScope,
            AccountsBalanceChangeLifetime                   accountsBalanceChangeLifetime
    ) {
        // A null cache from the module method is rejected here, so the repository is never built
        // with a null cache through this path.
        return Preconditions.checkNotNull(
                module.providesPersonalLoanRepaymentCache(appScope, accountsBalanceChangeLifetime)
        );
    }
}
