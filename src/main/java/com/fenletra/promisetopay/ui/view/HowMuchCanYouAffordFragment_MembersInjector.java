/*
 * Sets the presenter field of a HowMuchCanYouAffordFragment from a provider. Each injectMembers
 * call asks the provider for an instance and passes it to the static setter, which assigns the
 * field directly. That direct assignment needs the field to be visible from this package.
 */
package com.fenletra.promisetopay.ui.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.promisetopay.ui.presenter.HowMuchCanYouAffordPresenter;

public final class HowMuchCanYouAffordFragment_MembersInjector implements MembersInjector<HowMuchCanYouAffordFragment> {
    private final Provider<HowMuchCanYouAffordPresenter> howMuchCanYouAffordPresenterProvider;

    public HowMuchCanYouAffordFragment_MembersInjector(
            Provider<HowMuchCanYouAffordPresenter> howMuchCanYouAffordPresenterProvider) {
        this.howMuchCanYouAffordPresenterProvider = howMuchCanYouAffordPresenterProvider;
    }

    public static MembersInjector<HowMuchCanYouAffordFragment> create(
            Provider<HowMuchCanYouAffordPresenter> howMuchCanYouAffordPresenterProvider) {
        return new HowMuchCanYouAffordFragment_MembersInjector(howMuchCanYouAffordPresenterProvider);}

    @Override()
    public void injectMembers(HowMuchCanYouAffordFragment instance) {
        // A value is fetched on every call. Whether the fragment gets a shared or a fresh
        // presenter depends on the provider's scoping.
        injectHowMuchCanYouAffordPresenter(instance, howMuchCanYouAffordPresenterProvider.get());
    }

    /**
     * The annotation names the field that this setter fills.
     */
    @InjectedFieldSignature("com.fenletra.promisetopay.ui.view.HowMuchCanYouAffordFragment.howMuchCanYouAffordPresenter")
    public static void injectHowMuchCanYouAffordPresenter(HowMuchCanYouAffordFragment instance,
            HowMuchCanYouAffordPresenter howMuchCanYouAffordPresenter) {
        instance.howMuchCanYouAffordPresenter = howMuchCanYouAffordPresenter;}
}
