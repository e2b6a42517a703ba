/*
 * Fills the confirmBillsPresenter field of a ConfirmBillsActivity. injectMembers fetches a
 * presenter from the stored provider and hands it to the static setter, which writes the field
 * directly, so that field must stay visible from this package.
 */
package com.fenletra.billsense.ui.confirmbills.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.billsense.ui.confirmbills.presenter.ConfirmBillsPresenter;

public final class ConfirmBillsActivity_MembersInjector implements MembersInjector<ConfirmBillsActivity> {
  private final Provider<ConfirmBillsPresenter> confirmBillsPresenterProvider;

  public ConfirmBillsActivity_MembersInjector(
      Provider<ConfirmBillsPresenter> confirmBillsPresenterProvider) {
    this.confirmBillsPresenterProvider = confirmBillsPresenterProvider;
  }

  public static MembersInjector<ConfirmBillsActivity> create(
      Provider<ConfirmBillsPresenter> confirmBillsPresenterProvider) {
    return new ConfirmBillsActivity_MembersInjector(confirmBillsPresenterProvider);
  }

  @Override
  public void injectMembers(ConfirmBillsActivity instance) {
    // Each call does a fresh provider lookup, so injecting the same activity twice replaces its
    // presenter with whatever the provider returns next.
    injectConfirmBillsPresenter(instance, confirmBillsPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.billsense.ui.confirmbills.view.ConfirmBillsActivity.confirmBillsPresenter")
  public static void injectConfirmBillsPresenter(ConfirmBillsActivity instance,
      ConfirmBillsPresenter confirmBillsPresenter) {
    instance.confirmBillsPresenter = confirmBillsPresenter;
  }
}
