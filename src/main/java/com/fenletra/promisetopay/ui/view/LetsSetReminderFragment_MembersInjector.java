/*
 * Sets the presenter field of a LetsSetReminderFragment from a provider. injectMembers pulls an
 * instance from the provider on each call and hands it to the static setter, which writes the
 * package-visible field directly.
 */
package com.fenletra.promisetopay.ui.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.promisetopay.ui.presenter.LetsSetReminderPresenter;

public final class LetsSetReminderFragment_MembersInjector implements MembersInjector<LetsSetReminderFragment> {
    private final Provider<LetsSetReminderPresenter> letsSetReminderPresenterProvider;

    public LetsSetReminderFragment_MembersInjector(
            Provider<LetsSetReminderPresenter> letsSetReminderPresenterProvider) {
        this.letsSetReminderPresenterProvider = letsSetReminderPresenterProvider;
    }

    public static MembersInjector<LetsSetReminderFragment> create(
            Provider<LetsSetReminderPresenter> letsSetReminderPresenterProvider) {
        return new LetsSetReminderFragment_MembersInjector(letsSetReminderPresenterProvider);}

    @Override()
    public void injectMembers(LetsSetReminderFragment instance) {
        // Each call fetches from the provider again. Instance reuse depends on the provider's
        // scoping.
        injectLetsSetReminderPresenter(instance, letsSetReminderPresenterProvider.get());
    }

    /**
     * The annotation names the field this setter assigns.
     */
    @InjectedFieldSignature("com.fenletra.promisetopay.ui.view.LetsSetReminderFragment.letsSetReminderPresenter")
    public static void injectLetsSetReminderPresenter(LetsSetReminderFragment instance,
            LetsSetReminderPresenter letsSetReminderPresenter) {
        instance.letsSetReminderPresenter = letsSetReminderPresenter;}
}
