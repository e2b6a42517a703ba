/*
 * Assigns a PayIdPayNamePresenter to a PayIdPayNameFragment. injectMembers reads one presenter
 * from the stored provider and passes it to injectPayIdPayNamePresenter for the field write.
 */
package com.fenletra.netbank.ui.payidregistration.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.payidregistration.presenter.PayIdPayNamePresenter;

public final class PayIdPayNameFragment_MembersInjector implements MembersInjector<PayIdPayNameFragment> {
  private final Provider<PayIdPayNamePresenter> payIdPayNamePresenterProvider;

  public PayIdPayNameFragment_MembersInjector(
      Provider<PayIdPayNamePresenter> payIdPayNamePresenterProvider) {
    this.payIdPayNamePresenterProvider = payIdPayNamePresenterProvider;
  }

  /**
   * Equivalent to calling the constructor with the same provider.
   */
  public static MembersInjector<PayIdPayNameFragment> create(
      Provider<PayIdPayNamePresenter> payIdPayNamePresenterProvider) {
    return new PayIdPayNameFragment_MembersInjector(payIdPayNamePresenterProvider);
  }

  @Override
  public void injectMembers(PayIdPayNameFragment instance) {
    // Provider lookup happens on every call, at injection time.
    injectPayIdPayNamePresenter(instance, payIdPayNamePresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.payidregistration.view.PayIdPayNameFragment.payIdPayNamePresenter")
  public static void injectPayIdPayNamePresenter(PayIdPayNameFragment instance,
      PayIdPayNamePresenter payIdPayNamePresenter) {
    // The field must not be private for this cross-class write; a null argument is stored
    // unchanged.
    instance.payIdPayNamePresenter = payIdPayNamePresenter;
  }
}
