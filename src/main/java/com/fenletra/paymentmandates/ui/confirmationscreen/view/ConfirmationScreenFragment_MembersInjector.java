/*
 * Fills the confirmationScreenPresenter field of a ConfirmationScreenFragment. The constructor and
 * create() only capture the provider. injectMembers takes a presenter from it on each call and
 * passes it to the static setter, which can also be used directly with an existing presenter.
 */
package com.fenletra.paymentmandates.ui.confirmationscreen.view;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.paymentmandates.ui.confirmationscreen.presenter.ConfirmationScreenPresenter;

public final class ConfirmationScreenFragment_MembersInjector implements MembersInjector<ConfirmationScreenFragment> {
  private final Provider<ConfirmationScreenPresenter> confirmationScreenPresenterProvider;

  public ConfirmationScreenFragment_MembersInjector(
      Provider<ConfirmationScreenPresenter> confirmationScreenPresenterProvider) {
    this.confirmationScreenPresenterProvider = confirmationScreenPresenterProvider;
  }

  public static MembersInjector<ConfirmationScreenFragment> create(
      Provider<ConfirmationScreenPresenter> confirmationScreenPresenterProvider) {
    return new ConfirmationScreenFragment_MembersInjector(confirmationScreenPresenterProvider);
  }

  @Override
  public void injectMembers(ConfirmationScreenFragment instance) {
    // The provider is asked on every injection, so sharing depends on its scope.
    injectConfirmationScreenPresenter(instance, confirmationScreenPresenterProvider.get());
  }

  public static void injectConfirmationScreenPresenter(ConfirmationScreenFragment instance,
      ConfirmationScreenPresenter confirmationScreenPresenter) {
    // A plain field write, so the fragment's field must be visible to this package.
    instance.confirmationScreenPresenter = confirmationScreenPresenter;
  }
}
