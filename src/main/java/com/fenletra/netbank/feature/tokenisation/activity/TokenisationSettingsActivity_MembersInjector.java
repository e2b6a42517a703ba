/*
 * Fills the presenter field of TokenisationSettingsActivity from a provider. injectMembers takes a
 * presenter from the provider on each call and assigns it straight to the package-visible field.
 * The static injectTokenisationSettingsPresenter lets a caller assign an instance it already
 * holds, and create is a factory that does the same as the constructor.
 */
package com.fenletra.netbank.feature.tokenisation.activity;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationSettingsPresenter;

/**
 * Dagger injector for {@link com.fenletra.netbank.feature.tokenisation.activity
 * .TokenisationSettingsActivity}.
 */
public final class TokenisationSettingsActivity_MembersInjector implements
        MembersInjector<TokenisationSettingsActivity> {

    /**
     * get() is called once per injectMembers call; whether that yields a fresh presenter depends
     * on the binding's scope.
     */
    private final Provider<TokenisationSettingsPresenter> tokenisationSettingsPresenterProvider;

    public TokenisationSettingsActivity_MembersInjector(
            final Provider<TokenisationSettingsPresenter> tokenisationSettingsPresenterProvider) {
        this.tokenisationSettingsPresenterProvider = tokenisationSettingsPresenterProvider;
    }

    public static MembersInjector<TokenisationSettingsActivity> create(
            final Provider<TokenisationSettingsPresenter> tokenisationSettingsPresenterProvider) {
        return new TokenisationSettingsActivity_MembersInjector(tokenisationSettingsPresenterProvider);
    }

    public static void injectTokenisationSettingsPresenter(final TokenisationSettingsActivity instance,
            final TokenisationSettingsPresenter tokenisationSettingsPresenter) {
        instance.tokenisationSettingsPresenter = tokenisationSettingsPresenter;
    }

    @Override
    public void injectMembers(final TokenisationSettingsActivity instance) {
        injectTokenisationSettingsPresenter(instance, tokenisationSettingsPresenterProvider.get());
    }
}
