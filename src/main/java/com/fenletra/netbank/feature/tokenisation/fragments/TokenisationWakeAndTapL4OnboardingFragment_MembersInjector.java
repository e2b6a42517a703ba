/*
 * Fills the presenter field of a TokenisationWakeAndTapL4OnboardingFragment after the fragment has
 * been created. The injector keeps the provider it was built with. Each injectMembers call asks
 * that provider for a presenter and passes it to the static setter, which writes the fragment's
 * field directly. The setter can also be called alone with a presenter obtained some other way.
 */
package com.fenletra.netbank.feature.tokenisation.fragments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationWakeAndTapL4OnboardingPresenter;

public final class TokenisationWakeAndTapL4OnboardingFragment_MembersInjector implements MembersInjector<TokenisationWakeAndTapL4OnboardingFragment> {
    /**
     * Queried once per injectMembers call, so whether fragments share a presenter is decided by
     * this provider, not by this class.
     */
    private final Provider<TokenisationWakeAndTapL4OnboardingPresenter> tokenisationWakeAndTapL4OnboardingPresenterProvider;

    public TokenisationWakeAndTapL4OnboardingFragment_MembersInjector(Provider<TokenisationWakeAndTapL4OnboardingPresenter> tokenisationWakeAndTapL4OnboardingPresenterProvider) {
        this.tokenisationWakeAndTapL4OnboardingPresenterProvider = tokenisationWakeAndTapL4OnboardingPresenterProvider;
    }

    public static MembersInjector<TokenisationWakeAndTapL4OnboardingFragment> create(Provider<TokenisationWakeAndTapL4OnboardingPresenter> tokenisationWakeAndTapL4OnboardingPresenterProvider) {
        return new TokenisationWakeAndTapL4OnboardingFragment_MembersInjector(tokenisationWakeAndTapL4OnboardingPresenterProvider);
    }

    /**
     * Names the target field by its fully qualified path; the field must stay non-private for the
     * direct assignment below to compile from this package.
     */
    @InjectedFieldSignature("com.fenletra.netbank.feature.tokenisation.fragments.TokenisationWakeAndTapL4OnboardingFragment.tokenisationWakeAndTapL4OnboardingPresenter")
    public static void injectTokenisationWakeAndTapL4OnboardingPresenter(TokenisationWakeAndTapL4OnboardingFragment instance, TokenisationWakeAndTapL4OnboardingPresenter tokenisationWakeAndTapL4OnboardingPresenter) {
        // Neither argument is checked: a null instance throws NullPointerException, and a null
        // presenter is stored as it is.
        instance.tokenisationWakeAndTapL4OnboardingPresenter = tokenisationWakeAndTapL4OnboardingPresenter;
    }

    public void injectMembers(TokenisationWakeAndTapL4OnboardingFragment instance) {
        // Must run before the fragment uses its presenter; calling it again overwrites the field
        // with a fresh provider result.
        injectTokenisationWakeAndTapL4OnboardingPresenter(instance, this.tokenisationWakeAndTapL4OnboardingPresenterProvider.get());
    }
}
