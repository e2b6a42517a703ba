/*
 * Produces a CardActivationPresenter from an AuthenticationManager. The constructor only stores
 * the module and the provider. get resolves the manager and delegates to the static method, which
 * calls providesCardActivationPresenter on the module and throws NullPointerException if it
 * returns null. Each get builds a new presenter through the module.
 */
package com.fenletra.netbank.feature.cards.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.netbank.ui.legacycardsettings.presenter.CardActivationPresenter;

public final class CardSettingsModule_ProvidesCardActivationPresenterFactory implements Factory<CardActivationPresenter> {
    private final CardSettingsModule module;
    private final Provider<AuthenticationManager> authenticationManagerProvider;

    public CardSettingsModule_ProvidesCardActivationPresenterFactory(CardSettingsModule module,
                                                                     Provider<AuthenticationManager> authenticationManagerProvider) {
        this.module = module;
        this.authenticationManagerProvider = authenticationManagerProvider;
    }

    @Override
    public CardActivationPresenter get() {
        return providesCardActivationPresenter(module, authenticationManagerProvider.get());
    }

    /**
     * Equivalent to the constructor; the provider is kept, not called, until get runs.
     */
    public static CardSettingsModule_ProvidesCardActivationPresenterFactory create(CardSettingsModule module,
                                                          Provider<AuthenticationManager> authenticationManagerProvider) {
        return new CardSettingsModule_ProvidesCardActivationPresenterFactory(module, authenticationManagerProvider);
    }

    /**
     * Does the null check itself, so every caller, with or without a factory, gets a non-null
     * presenter or an exception.
     */
    public static CardActivationPresenter providesCardActivationPresenter(CardSettingsModule instance,
                                                                          AuthenticationManager authenticationManager) {
        return Preconditions.checkNotNull(instance.providesCardActivationPresenter(authenticationManager));
    }
}
