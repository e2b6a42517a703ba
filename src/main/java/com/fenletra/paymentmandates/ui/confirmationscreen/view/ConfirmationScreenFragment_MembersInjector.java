package com.fenletra.paymentmandates.ui.confirmationscreen.view;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.paymentmandates.ui.confirmationscreen.presenter.ConfirmationScreenPresenter;

/**
 * Sets the presenter field on a fragment. A value is fetched from the stored field on every
 * injectMembers call.
 */
public final class ConfirmationScreenFragment_MembersInjector implements b_2<ConfirmationScreenFragment> {
  private final h_2<ConfirmationScreenPresenter> confirmationScreenPresenterProvider;

  public ConfirmationScreenFragment_MembersInjector(
      h_2<ConfirmationScreenPresenter> confirmationScreenPresenterProvider) {
    this.confirmationScreenPresenterProvider = confirmationScreenPresenterProvider;
  }

  public static b_2<ConfirmationScreenFragment> create(
      h_2<ConfirmationScreenPresenter> confirmationScreenPresenterProvider) {
    return new ConfirmationScreenFragment_MembersInjector(confirmationScreenPresenterProvider);
  }

  @Override
  public void injectMembers(ConfirmationScreenFragment instance) {
    injectConfirmationScreenPresenter(instance, confirmationScreenPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so confirmationScreenPresenter must not become private.
   */
  public static void injectConfirmationScreenPresenter(ConfirmationScreenFragment instance,
      ConfirmationScreenPresenter confirmationScreenPresenter) {
    instance.confirmationScreenPresenter = confirmationScreenPresenter;
  }
}
