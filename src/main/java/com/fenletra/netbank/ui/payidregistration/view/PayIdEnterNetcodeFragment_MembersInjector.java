/*
 * Populates the payIdEnterNetcodePresenter field of a PayIdEnterNetcodeFragment. Construction only
 * keeps the provider. injectMembers asks it for a presenter and passes that to the static setter,
 * which does the field assignment.
 */
package com.fenletra.netbank.ui.payidregistration.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.payidregistration.presenter.PayIdEnterNetcodePresenter;

public final class PayIdEnterNetcodeFragment_MembersInjector implements MembersInjector<PayIdEnterNetcodeFragment> {
  /**
   * Each get() on this provider serves one injection.
   */
  private final Provider<PayIdEnterNetcodePresenter> payIdEnterNetcodePresenterProvider;

  public PayIdEnterNetcodeFragment_MembersInjector(
      Provider<PayIdEnterNetcodePresenter> payIdEnterNetcodePresenterProvider) {
    this.payIdEnterNetcodePresenterProvider = payIdEnterNetcodePresenterProvider;
  }

  public static MembersInjector<PayIdEnterNetcodeFragment> create(
      Provider<PayIdEnterNetcodePresenter> payIdEnterNetcodePresenterProvider) {
    return new PayIdEnterNetcodeFragment_MembersInjector(payIdEnterNetcodePresenterProvider);
  }

  @Override
  public void injectMembers(PayIdEnterNetcodeFragment instance) {
    injectPayIdEnterNetcodePresenter(instance, payIdEnterNetcodePresenterProvider.get());
  }

  /**
   * The signature string must name the field assigned below, or the two disagree.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.payidregistration.view.PayIdEnterNetcodeFragment.payIdEnterNetcodePresenter")
  public static void injectPayIdEnterNetcodePresenter(PayIdEnterNetcodeFragment instance,
      PayIdEnterNetcodePresenter payIdEnterNetcodePresenter) {
    // Direct assignment requires the field to be accessible from this package, so it cannot be
    // private.
    instance.payIdEnterNetcodePresenter = payIdEnterNetcodePresenter;
  }
}
