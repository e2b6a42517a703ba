/*
 * Sets the payIdAlreadyTakenPresenter field on a PayIdAlreadyTakenFragment. The stored provider is
 * read only inside injectMembers, and the result goes to a static setter that performs the
 * assignment.
 */
package com.fenletra.netbank.ui.payidregistration.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.payidregistration.presenter.PayIdAlreadyTakenPresenter;

public final class PayIdAlreadyTakenFragment_MembersInjector implements MembersInjector<PayIdAlreadyTakenFragment> {
  /**
   * Not read at construction time, only when injectMembers runs.
   */
  private final Provider<PayIdAlreadyTakenPresenter> payIdAlreadyTakenPresenterProvider;

  public PayIdAlreadyTakenFragment_MembersInjector(
      Provider<PayIdAlreadyTakenPresenter> payIdAlreadyTakenPresenterProvider) {
    this.payIdAlreadyTakenPresenterProvider = payIdAlreadyTakenPresenterProvider;
  }

  public static MembersInjector<PayIdAlreadyTakenFragment> create(
      Provider<PayIdAlreadyTakenPresenter> payIdAlreadyTakenPresenterProvider) {
    return new PayIdAlreadyTakenFragment_MembersInjector(payIdAlreadyTakenPresenterProvider);
  }

  @Override
  public void injectMembers(PayIdAlreadyTakenFragment instance) {
    // One get() per fragment injected; injecting the same fragment twice overwrites the earlier
    // presenter.
    injectPayIdAlreadyTakenPresenter(instance, payIdAlreadyTakenPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.payidregistration.view.PayIdAlreadyTakenFragment.payIdAlreadyTakenPresenter")
  public static void injectPayIdAlreadyTakenPresenter(PayIdAlreadyTakenFragment instance,
      PayIdAlreadyTakenPresenter payIdAlreadyTakenPresenter) {
    // Works only while the target field is visible within this package, meaning it is not private.
    instance.payIdAlreadyTakenPresenter = payIdAlreadyTakenPresenter;
  }
}
