package com.fenletra.billsense.ui.editbill.view;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.billsense.ui.editbill.presenter.EditBillPresenter;

/**
 * Sets EditBillActivity.editBillPresenter. That field must stay visible within this package
 * because it is assigned directly.
 */
public final class EditBillActivity_MembersInjector implements b_2<EditBillActivity> {
    private final h_2<EditBillPresenter> editBillPresenterProvider;

    public EditBillActivity_MembersInjector(h_2<EditBillPresenter> editBillPresenterProvider) {
        this.editBillPresenterProvider = editBillPresenterProvider;
    }

    @Override
    public void injectMembers(EditBillActivity instance) {
        injectEditBillPresenter(instance, editBillPresenterProvider.get());
    }

    public static b_2<EditBillActivity> create(h_2<EditBillPresenter> editBillPresenterProvider) {
        return new EditBillActivity_MembersInjector(editBillPresenterProvider);
    }

    public static void injectEditBillPresenter(EditBillActivity instance,
                                               EditBillPresenter editBillPresenter) {
        // This is a plain field write with no null check, so whatever the provider returned is
        // stored.
        instance.editBillPresenter = editBillPresenter;
    }
}
