/*
 * Fills the education presenter field of TokenisationUserEducationActivity from a provider.
 * injectMembers takes a presenter from the provider on each call and hands it to the static
 * injectTokenisationEducationPresenter, which assigns it directly. That static method can also be
 * called with an instance the caller already holds, and create is a factory that does the same as
 * the constructor.
 */
package com.fenletra.netbank.feature.tokenisation.activity;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.tokenisation.education.ui.tokenisationusereducation.TokenisationUserEducationPresenter;

/**
 * Dagger injector for {@link com.fenletra.netbank.feature.tokenisation.activity
 * .TokenisationUserEducationActivity}.
 */
public final class TokenisationUserEducationActivity_MembersInjector implements
        MembersInjector<TokenisationUserEducationActivity> {

    /**
     * get() is called once per injectMembers call; whether a new presenter results depends on the
     * binding's scope.
     */
    private final Provider<TokenisationUserEducationPresenter> tokenisationEducationPresenterProvider;

    public TokenisationUserEducationActivity_MembersInjector(
            final Provider<TokenisationUserEducationPresenter> tokenisationEducationPresenterProvider) {
        this.tokenisationEducationPresenterProvider = tokenisationEducationPresenterProvider;
    }

    public static MembersInjector<TokenisationUserEducationActivity> create(
            final Provider<TokenisationUserEducationPresenter> tokenisationEducationPresenterProvider) {
        return new TokenisationUserEducationActivity_MembersInjector(tokenisationEducationPresenterProvider);
    }

    public static void injectTokenisationEducationPresenter(final TokenisationUserEducationActivity instance,
            final TokenisationUserEducationPresenter tokenisationEducationPresenter) {
        // Direct assignment needs the field to be non-private, which the shared package allows.
        instance.tokenisationEducationPresenter = tokenisationEducationPresenter;
    }

    @Override
    public void injectMembers(final TokenisationUserEducationActivity instance) {
        injectTokenisationEducationPresenter(instance, tokenisationEducationPresenterProvider.get());
    }
}
