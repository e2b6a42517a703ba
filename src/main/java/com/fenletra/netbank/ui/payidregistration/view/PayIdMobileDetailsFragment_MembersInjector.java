/*
 * Gives a PayIdMobileDetailsFragment its PayIdMobileDetailsPresenter. The presenter comes from the
 * provider held since construction. injectMembers fetches it and delegates the write to the static
 * method, which callers may also invoke with a presenter they already have.
 */
package com.fenletra.netbank.ui.payidregistration.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.payidregistration.presenter.PayIdMobileDetailsPresenter;

public final class PayIdMobileDetailsFragment_MembersInjector implements MembersInjector<PayIdMobileDetailsFragment> {
  /**
   * Read only in injectMembers, never in the constructor.
   */
  private final Provider<PayIdMobileDetailsPresenter> payIdMobileDetailsPresenterProvider;

  public PayIdMobileDetailsFragment_MembersInjector(
      Provider<PayIdMobileDetailsPresenter> payIdMobileDetailsPresenterProvider) {
    this.payIdMobileDetailsPresenterProvider = payIdMobileDetailsPresenterProvider;
  }

  public static MembersInjector<PayIdMobileDetailsFragment> create(
      Provider<PayIdMobileDetailsPresenter> payIdMobileDetailsPresenterProvider) {
    return new PayIdMobileDetailsFragment_MembersInjector(payIdMobileDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(PayIdMobileDetailsFragment instance) {
    // Calling this again on the same fragment fetches a new value from the provider and replaces
    // the field.
    injectPayIdMobileDetailsPresenter(instance, payIdMobileDetailsPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.payidregistration.view.PayIdMobileDetailsFragment.payIdMobileDetailsPresenter")
  public static void injectPayIdMobileDetailsPresenter(PayIdMobileDetailsFragment instance,
      PayIdMobileDetailsPresenter payIdMobileDetailsPresenter) {
    // Plain write, with no null check, into the fragment's non-private field.
    instance.payIdMobileDetailsPresenter = payIdMobileDetailsPresenter;
  }
}
