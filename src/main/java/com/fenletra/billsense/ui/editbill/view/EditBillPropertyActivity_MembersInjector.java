/*
 * Fills the editBillPropertyPresenter field of an EditBillPropertyActivity. injectMembers obtains
 * one presenter from the stored provider and passes it to the static
 * injectEditBillPropertyPresenter, which assigns the field. create builds an injector around a
 * given provider.
 */
package com.fenletra.billsense.ui.editbill.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.billsense.ui.editbill.presenter.EditBillPropertyPresenter;

public final class EditBillPropertyActivity_MembersInjector implements MembersInjector<EditBillPropertyActivity> {
    private final Provider<EditBillPropertyPresenter> editBillPropertyPresenterProvider;

    public EditBillPropertyActivity_MembersInjector(Provider<EditBillPropertyPresenter> editBillPropertyPresenterProvider) {
        this.editBillPropertyPresenterProvider = editBillPropertyPresenterProvider;
    }

    @Override
    public void injectMembers(EditBillPropertyActivity instance) {
        injectEditBillPropertyPresenter(instance, editBillPropertyPresenterProvider.get());
    }

    public static MembersInjector<EditBillPropertyActivity> create(Provider<EditBillPropertyPresenter> editBillPropertyPresenterProvider) {
        return new EditBillPropertyActivity_MembersInjector(editBillPropertyPresenterProvider);
    }

    /**
     * The annotation names the target field. The direct assignment below needs that field to be
     * reachable from this package, so it cannot be private in EditBillPropertyActivity.
     */
    @InjectedFieldSignature("com.fenletra.billsense.ui.editbill.view.EditBillPropertyActivity.editBillPropertyPresenter")
    public static void injectEditBillPropertyPresenter(EditBillPropertyActivity instance,
                                                       EditBillPropertyPresenter editBillPropertyPresenter) {
        instance.editBillPropertyPresenter = editBillPropertyPresenter;
    }
}
