package com.fenletra.netbank.feature.tokenisation.activity;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationSettingsPresenter;

/**
 * Dagger injector for {@link com.fenletra.netbank.feature.tokenisation.activity
 * .TokenisationSettingsActivity}.
 */
public final class TokenisationSettingsActivity_MembersInjector implements
        b_2<TokenisationSettingsActivity> {

    /**
     * Provider that is read each time members are injected, not once at construction.
     */
    private final h_2<TokenisationSettingsPresenter> tokenisationSettingsPresenterProvider;

    public TokenisationSettingsActivity_MembersInjector(
            final h_2<TokenisationSettingsPresenter> tokenisationSettingsPresenterProvider) {
        this.tokenisationSettingsPresenterProvider = tokenisationSettingsPresenterProvider;
    }

    public static b_2<TokenisationSettingsActivity> create(
            final h_2<TokenisationSettingsPresenter> tokenisationSettingsPresenterProvider) {
        return new TokenisationSettingsActivity_MembersInjector(tokenisationSettingsPresenterProvider);
    }

    /**
     * Writes the package-private field directly, so that field must stay non-private.
     */
    public static void injectTokenisationSettingsPresenter(final TokenisationSettingsActivity instance,
            final TokenisationSettingsPresenter tokenisationSettingsPresenter) {
        instance.tokenisationSettingsPresenter = tokenisationSettingsPresenter;
    }

    @Override
    public void injectMembers(final TokenisationSettingsActivity instance) {
        // Fetches a presenter from the provider and assigns it to the instance.
        injectTokenisationSettingsPresenter(instance, tokenisationSettingsPresenterProvider.get());
    }
}
