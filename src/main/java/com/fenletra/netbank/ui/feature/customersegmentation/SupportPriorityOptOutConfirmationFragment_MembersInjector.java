/*
 * Sets the opt-out confirmation fragment's presenter field from a Provider. injectMembers asks the
 * provider for a presenter on each call and passes it to the static setter, which writes
 * supportPriorityOptOutConfirmationPresenter directly, so that field has to remain accessible from
 * this package.
 */
package com.fenletra.netbank.ui.feature.customersegmentation;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class SupportPriorityOptOutConfirmationFragment_MembersInjector implements MembersInjector<SupportPriorityOptOutConfirmationFragment> {
    private final Provider<SupportPriorityOptOutConfirmationPresenter> supportPriorityOptOutConfirmationPresenterProvider;

    @Override
    public void injectMembers(SupportPriorityOptOutConfirmationFragment supportPriorityOptOutConfirmationFragment) {
        // A new provider call happens on every injection; whether it returns a shared presenter is
        // decided by that provider's scoping.
        injectSupportPriorityOptOutConfirmationPresenter(supportPriorityOptOutConfirmationFragment, this.supportPriorityOptOutConfirmationPresenterProvider.get());
    }

    public SupportPriorityOptOutConfirmationFragment_MembersInjector(Provider<SupportPriorityOptOutConfirmationPresenter> supportPriorityOptOutConfirmationPresenterProvider) {
        this.supportPriorityOptOutConfirmationPresenterProvider = supportPriorityOptOutConfirmationPresenterProvider;
    }

    public static MembersInjector<SupportPriorityOptOutConfirmationFragment> create(Provider<SupportPriorityOptOutConfirmationPresenter> supportPriorityOptOutConfirmationPresenterProvider) {
        return new SupportPriorityOptOutConfirmationFragment_MembersInjector(supportPriorityOptOutConfirmationPresenterProvider);
    }

    /**
     * Static, so a caller already holding a presenter can assign the field without building an
     * injector instance.
     */
    public static void injectSupportPriorityOptOutConfirmationPresenter(SupportPriorityOptOutConfirmationFragment supportPriorityOptOutConfirmationFragment,
                                                                         SupportPriorityOptOutConfirmationPresenter supportPriorityOptOutConfirmationPresenter) {
        supportPriorityOptOutConfirmationFragment.supportPriorityOptOutConfirmationPresenter = supportPriorityOptOutConfirmationPresenter;
    }
}
