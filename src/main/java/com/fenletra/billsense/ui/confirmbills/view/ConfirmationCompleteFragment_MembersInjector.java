/*
 * Injects the presenter into a ConfirmationCompleteFragment. The injector keeps a provider of
 * ConfirmationCompletePresenter. injectMembers asks it for one presenter and passes it, with the
 * fragment, to the static injectConfirmationCompletePresenter, which assigns the
 * confirmationCompletePresenter field directly.
 */
package com.fenletra.billsense.ui.confirmbills.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.billsense.ui.confirmbills.presenter.ConfirmationCompletePresenter;

public final class ConfirmationCompleteFragment_MembersInjector implements MembersInjector<ConfirmationCompleteFragment> {
  private final Provider<ConfirmationCompletePresenter> confirmationCompletePresenterProvider;

  public ConfirmationCompleteFragment_MembersInjector(
      Provider<ConfirmationCompletePresenter> confirmationCompletePresenterProvider) {
    this.confirmationCompletePresenterProvider = confirmationCompletePresenterProvider;
  }

  public static MembersInjector<ConfirmationCompleteFragment> create(
      Provider<ConfirmationCompletePresenter> confirmationCompletePresenterProvider) {
    return new ConfirmationCompleteFragment_MembersInjector(confirmationCompletePresenterProvider);
  }

  @Override
  public void injectMembers(ConfirmationCompleteFragment instance) {
    injectConfirmationCompletePresenter(instance, confirmationCompletePresenterProvider.get());
  }

  /**
   * This setter is static so it can be called without an injector instance. The annotation records
   * the exact field it writes, and the assignment needs that field to be visible from this
   * package.
   */
  @InjectedFieldSignature("com.fenletra.billsense.ui.confirmbills.view.ConfirmationCompleteFragment.confirmationCompletePresenter")
  public static void injectConfirmationCompletePresenter(
      ConfirmationCompleteFragment instance,
      ConfirmationCompletePresenter confirmationCompletePresenter) {
    instance.confirmationCompletePresenter = confirmationCompletePresenter;
  }
}
