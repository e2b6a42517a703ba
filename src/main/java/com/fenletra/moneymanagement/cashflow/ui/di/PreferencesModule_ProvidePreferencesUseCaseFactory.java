/*
 * Exposes the UserPreferencesUseCase interface by taking a UserPreferencesUseCaseImpl from its
 * provider and passing it to PreferencesModule.providePreferencesUseCase. Unlike the other
 * factories here, it holds a PreferencesModule rather than a CashFlowModule. Nothing is cached, so
 * each get() fetches again and calls the module again, and a null result throws a
 * NullPointerException.
 */
package com.fenletra.moneymanagement.cashflow.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.cashflow.business.userpreferences.UserPreferencesUseCase;
import com.fenletra.moneymanagement.cashflow.business.userpreferences.UserPreferencesUseCaseImpl;

public final class PreferencesModule_ProvidePreferencesUseCaseFactory implements Factory<UserPreferencesUseCase> {
    private final PreferencesModule module;

    private final Provider<UserPreferencesUseCaseImpl> useCaseProvider;

    public PreferencesModule_ProvidePreferencesUseCaseFactory(PreferencesModule module,
                                                              Provider<UserPreferencesUseCaseImpl> useCaseProvider) {
        this.module = module;
        this.useCaseProvider = useCaseProvider;
    }

    public static PreferencesModule_ProvidePreferencesUseCaseFactory create(PreferencesModule module,
                                                                            Provider<UserPreferencesUseCaseImpl> useCaseProvider) {
        return new PreferencesModule_ProvidePreferencesUseCaseFactory(module, useCaseProvider);
    }

    /**
     * Binds an implementation already in hand; the module decides what is returned, and
     * checkNotNull rejects null.
     */
    public static UserPreferencesUseCase providePreferencesUseCase(PreferencesModule instance,
                                                                    UserPreferencesUseCaseImpl userPreferencesUseCaseImpl) {
        return Preconditions.checkNotNull(instance.providePreferencesUseCase(userPreferencesUseCaseImpl));
    }

    @Override
    public UserPreferencesUseCase get() {
        // The provider is queried on every call, so whether the implementation is reused depends
        // on that provider.
        return providePreferencesUseCase(module, useCaseProvider.get());
    }
}
