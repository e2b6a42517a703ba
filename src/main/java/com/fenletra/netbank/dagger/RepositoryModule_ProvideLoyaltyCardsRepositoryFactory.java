/*
 * Supplies LoyaltyCardsRepository instances that a RepositoryModule builds from the Application.
 * Each get call looks up the Application through its provider and passes it to the static provide
 * method, which calls the module and throws NullPointerException if the module returns null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.repository.loyaltycards.LoyaltyCardsRepository;

public final class RepositoryModule_ProvideLoyaltyCardsRepositoryFactory 
 implements Factory<LoyaltyCardsRepository> {
    private final RepositoryModule module;

    private final Provider<Application> contextProvider;

    public RepositoryModule_ProvideLoyaltyCardsRepositoryFactory(RepositoryModule module,
            Provider<Application> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public LoyaltyCardsRepository get() {
        return provideLoyaltyCardsRepository(module, contextProvider.get());
    }

    public static RepositoryModule_ProvideLoyaltyCardsRepositoryFactory create(RepositoryModule module,
            Provider<Application> contextProvider) {
        return new RepositoryModule_ProvideLoyaltyCardsRepositoryFactory(module, contextProvider);
    }

    /**
     * The parameter named contextProvider is the resolved Application itself, not a Provider, so
     * this method can also be called directly with an instance.
     */
    public static LoyaltyCardsRepository provideLoyaltyCardsRepository(RepositoryModule module,
            Application contextProvider) {
        return Preconditions.checkNotNullFromProvides(module.provideLoyaltyCardsRepository(contextProvider));
    }
}
