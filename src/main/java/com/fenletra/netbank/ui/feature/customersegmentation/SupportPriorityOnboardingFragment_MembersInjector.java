/*
 * Sets the onboarding fragment's presenter field from a Provider. injectMembers takes a presenter
 * from the provider on each call and passes it to the static setter, which assigns
 * supportPriorityOnboardingPresenter directly, so that field must stay visible to this package.
 */
package com.fenletra.netbank.ui.feature.customersegmentation;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class SupportPriorityOnboardingFragment_MembersInjector implements MembersInjector<SupportPriorityOnboardingFragment> {
    private final Provider<SupportPriorityOnboardingPresenter> supportPriorityOnboardingPresenterProvider;

    @Override
    public void injectMembers(SupportPriorityOnboardingFragment supportPriorityOnboardingFragment) {
        // The provider is called every time; whether the same presenter comes back depends on how
        // that provider is scoped.
        injectSupportPriorityOnboardingPresenter(supportPriorityOnboardingFragment, this.supportPriorityOnboardingPresenterProvider.get());
    }

    public SupportPriorityOnboardingFragment_MembersInjector(Provider<SupportPriorityOnboardingPresenter> supportPriorityOnboardingPresenterProvider) {
        this.supportPriorityOnboardingPresenterProvider = supportPriorityOnboardingPresenterProvider;
    }

    public static MembersInjector<SupportPriorityOnboardingFragment> create(Provider<SupportPriorityOnboardingPresenter> supportPriorityOnboardingPresenterProvider) {
        return new SupportPriorityOnboardingFragment_MembersInjector(supportPriorityOnboardingPresenterProvider);
    }

    /**
     * Static, so code that already holds a presenter can set the field without creating an
     * injector.
     */
    public static void injectSupportPriorityOnboardingPresenter(SupportPriorityOnboardingFragment supportPriorityOnboardingFragment,
                                                                 SupportPriorityOnboardingPresenter supportPriorityOnboardingPresenter) {
        supportPriorityOnboardingFragment.supportPriorityOnboardingPresenter = supportPriorityOnboardingPresenter;
    }
}
