/*
 * Fills the payIdAccountDetailsPresenter field of a PayIdAccountDetailsFragment with a presenter
 * taken from a Provider. The constructor and create only store the provider. Each call to
 * injectMembers pulls one presenter and passes it to the static setter, which callers can also use
 * directly when they already hold a presenter.
 */
package com.fenletra.netbank.ui.payidregistration.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.payidregistration.presenter.PayIdAccountDetailsPresenter;

public final class PayIdAccountDetailsFragment_MembersInjector implements MembersInjector<PayIdAccountDetailsFragment> {
  /**
   * Queried once per injectMembers call, so whether fragments share a presenter depends on how
   * this provider is bound.
   */
  private final Provider<PayIdAccountDetailsPresenter> payIdAccountDetailsPresenterProvider;

  public PayIdAccountDetailsFragment_MembersInjector(
      Provider<PayIdAccountDetailsPresenter> payIdAccountDetailsPresenterProvider) {
    this.payIdAccountDetailsPresenterProvider = payIdAccountDetailsPresenterProvider;
  }

  public static MembersInjector<PayIdAccountDetailsFragment> create(
      Provider<PayIdAccountDetailsPresenter> payIdAccountDetailsPresenterProvider) {
    return new PayIdAccountDetailsFragment_MembersInjector(payIdAccountDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(PayIdAccountDetailsFragment instance) {
    injectPayIdAccountDetailsPresenter(instance, payIdAccountDetailsPresenterProvider.get());
  }

  /**
   * The annotation string names the exact field written below; renaming that field means this
   * string no longer matches it.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.payidregistration.view.PayIdAccountDetailsFragment.payIdAccountDetailsPresenter")
  public static void injectPayIdAccountDetailsPresenter(
      PayIdAccountDetailsFragment instance,
      PayIdAccountDetailsPresenter payIdAccountDetailsPresenter) {
    // Plain field write, so the fragment's field must stay non-private; a null argument is stored
    // unchanged.
    instance.payIdAccountDetailsPresenter = payIdAccountDetailsPresenter;
  }
}
