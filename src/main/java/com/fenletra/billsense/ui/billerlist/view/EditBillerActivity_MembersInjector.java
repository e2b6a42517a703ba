/*
 * Fills the editBillPresenter field of an EditBillerActivity: injectMembers resolves the provider
 * on each call and passes the presenter to injectEditBillPresenter, which assigns it directly.
 */
package com.fenletra.billsense.ui.billerlist.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.billsense.ui.billerlist.presenter.EditBillerPresenter;

public final class EditBillerActivity_MembersInjector
    implements MembersInjector<EditBillerActivity> {

    /**
     * The name drops the "er" of the presenter type, matching the target field on the activity,
     * which is editBillPresenter.
     */
    private final Provider<EditBillerPresenter> editBillPresenterProvider;

    public EditBillerActivity_MembersInjector(
        Provider<EditBillerPresenter> editBillPresenterProvider
    ) {
        this.editBillPresenterProvider = editBillPresenterProvider;
    }

    public static MembersInjector<EditBillerActivity> create(
        Provider<EditBillerPresenter> editBillPresenterProvider
    ) {
        return new EditBillerActivity_MembersInjector(editBillPresenterProvider);
    }

    @Override
    public void injectMembers(EditBillerActivity instance) {
        // Each call resolves the provider again, so a repeated injection replaces the current
        // presenter.
        injectEditBillPresenter(instance, editBillPresenterProvider.get());
    }

    /**
     * Direct assignment requires the field to be non-private and visible from this package.
     */
    @InjectedFieldSignature("com.fenletra.billsense.ui.billerlist.view.EditBillerActivity.editBillPresenter")
    public static void injectEditBillPresenter(
        EditBillerActivity instance,
        EditBillerPresenter editBillPresenter
    ) {
        instance.editBillPresenter = editBillPresenter;
    }
}
