/*
 * Injects a PayIdSuccessFragment with its presenter. A provider is stored at construction.
 * injectMembers reads a presenter from it and hands it to injectPayIdSuccessPresenter, which
 * assigns the field.
 */
package com.fenletra.netbank.ui.payidregistration.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.payidregistration.presenter.PayIdSuccessPresenter;

public final class PayIdSuccessFragment_MembersInjector implements MembersInjector<PayIdSuccessFragment> {
  private final Provider<PayIdSuccessPresenter> payIdSuccessPresenterProvider;

  public PayIdSuccessFragment_MembersInjector(
      Provider<PayIdSuccessPresenter> payIdSuccessPresenterProvider) {
    this.payIdSuccessPresenterProvider = payIdSuccessPresenterProvider;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<PayIdSuccessFragment> create(
      Provider<PayIdSuccessPresenter> payIdSuccessPresenterProvider) {
    return new PayIdSuccessFragment_MembersInjector(payIdSuccessPresenterProvider);
  }

  @Override
  public void injectMembers(PayIdSuccessFragment instance) {
    // One provider call per injection; reinjecting replaces the field.
    injectPayIdSuccessPresenter(instance, payIdSuccessPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.payidregistration.view.PayIdSuccessFragment.payIdSuccessPresenter")
  public static void injectPayIdSuccessPresenter(PayIdSuccessFragment instance,
      PayIdSuccessPresenter payIdSuccessPresenter) {
    // Direct field write, so the field must not be private; null is stored as given.
    instance.payIdSuccessPresenter = payIdSuccessPresenter;
  }
}
