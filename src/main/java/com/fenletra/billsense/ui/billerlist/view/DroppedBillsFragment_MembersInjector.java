/*
 * Fills the droppedBillsPresenter field of a DroppedBillsFragment: injectMembers asks the stored
 * provider for a presenter each time it runs and passes it to injectDroppedBillsPresenter, which
 * assigns the field directly.
 */
package com.fenletra.billsense.ui.billerlist.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.billsense.ui.billerlist.presenter.DroppedBillsPresenter;

public final class DroppedBillsFragment_MembersInjector
    implements MembersInjector<DroppedBillsFragment> {

    private final Provider<DroppedBillsPresenter> droppedBillsPresenterProvider;

    public DroppedBillsFragment_MembersInjector(
        Provider<DroppedBillsPresenter> droppedBillsPresenterProvider
    ) {
        this.droppedBillsPresenterProvider = droppedBillsPresenterProvider;
    }

    public static MembersInjector<DroppedBillsFragment> create(
        Provider<DroppedBillsPresenter> droppedBillsPresenterProvider
    ) {
        return new DroppedBillsFragment_MembersInjector(droppedBillsPresenterProvider);
    }

    @Override
    public void injectMembers(DroppedBillsFragment instance) {
        // Each call fetches from the provider again, so injecting the same fragment twice can swap
        // in a different presenter if the binding is unscoped.
        injectDroppedBillsPresenter(instance, droppedBillsPresenterProvider.get());
    }

    /**
     * Direct assignment requires the field to be non-private and reachable from this package.
     */
    @InjectedFieldSignature("com.fenletra.billsense.ui.billerlist.view.DroppedBillsFragment.droppedBillsPresenter")
    public static void injectDroppedBillsPresenter(
        DroppedBillsFragment instance,
        DroppedBillsPresenter droppedBillsPresenter
    ) {
        instance.droppedBillsPresenter = droppedBillsPresenter;
    }
}
