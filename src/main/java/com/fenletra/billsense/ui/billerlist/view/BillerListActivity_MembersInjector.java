/*
 * Fills the billerListPresenter field of a BillerListActivity: injectMembers resolves the stored
 * presenter provider once per call and hands the result to the static injectBillerListPresenter,
 * which writes it straight into the field.
 */
package com.fenletra.billsense.ui.billerlist.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.billsense.ui.billerlist.presenter.BillerListPresenter;

public final class BillerListActivity_MembersInjector
    implements MembersInjector<BillerListActivity> {

    private final Provider<BillerListPresenter> billerListPresenterProvider;

    public BillerListActivity_MembersInjector(
        Provider<BillerListPresenter> billerListPresenterProvider
    ) {
        this.billerListPresenterProvider = billerListPresenterProvider;
    }

    public static MembersInjector<BillerListActivity> create(
        Provider<BillerListPresenter> billerListPresenterProvider
    ) {
        return new BillerListActivity_MembersInjector(billerListPresenterProvider);
    }

    @Override
    public void injectMembers(BillerListActivity instance) {
        // Calling this twice on the same activity resolves the provider again and replaces the
        // earlier presenter.
        injectBillerListPresenter(instance, billerListPresenterProvider.get());
    }

    /**
     * Writes the field directly, so the field must be non-private and visible from this package.
     */
    @InjectedFieldSignature("com.fenletra.billsense.ui.billerlist.view.BillerListActivity.billerListPresenter")
    public static void injectBillerListPresenter(
        BillerListActivity instance,
        BillerListPresenter billerListPresenter
    ) {
        instance.billerListPresenter = billerListPresenter;
    }
}
