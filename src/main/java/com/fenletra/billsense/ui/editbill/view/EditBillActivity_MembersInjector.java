/*
 * Fills the editBillPresenter field of an EditBillActivity from a presenter provider.
 * injectMembers asks the provider for a presenter and passes it to the static
 * injectEditBillPresenter, which writes the field directly. create wraps a given provider in a new
 * injector.
 */
package com.fenletra.billsense.ui.editbill.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.billsense.ui.editbill.presenter.EditBillPresenter;

public final class EditBillActivity_MembersInjector implements MembersInjector<EditBillActivity> {
    private final Provider<EditBillPresenter> editBillPresenterProvider;

    public EditBillActivity_MembersInjector(Provider<EditBillPresenter> editBillPresenterProvider) {
        this.editBillPresenterProvider = editBillPresenterProvider;
    }

    @Override
    public void injectMembers(EditBillActivity instance) {
        // The provider is asked again on each call, so injecting the same activity twice writes
        // the field again with whatever the provider returns at that time.
        injectEditBillPresenter(instance, editBillPresenterProvider.get());
    }

    public static MembersInjector<EditBillActivity> create(Provider<EditBillPresenter> editBillPresenterProvider) {
        return new EditBillActivity_MembersInjector(editBillPresenterProvider);
    }

    @InjectedFieldSignature("com.fenletra.billsense.ui.editbill.view.EditBillActivity.editBillPresenter")
    public static void injectEditBillPresenter(EditBillActivity instance,
                                               EditBillPresenter editBillPresenter) {
        instance.editBillPresenter = editBillPresenter;
    }
}
