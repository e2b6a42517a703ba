/*
 * Supplies a PayIdConfirmFragment with its presenter. injectMembers obtains a
 * PayIdConfirmPresenter from the held provider and delegates to injectPayIdConfirmPresenter, which
 * writes it into the fragment's field.
 */
package com.fenletra.netbank.ui.payidregistration.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.payidregistration.presenter.PayIdConfirmPresenter;

public final class PayIdConfirmFragment_MembersInjector implements MembersInjector<PayIdConfirmFragment> {
  private final Provider<PayIdConfirmPresenter> payIdConfirmPresenterProvider;

  public PayIdConfirmFragment_MembersInjector(
      Provider<PayIdConfirmPresenter> payIdConfirmPresenterProvider) {
    this.payIdConfirmPresenterProvider = payIdConfirmPresenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<PayIdConfirmFragment> create(
      Provider<PayIdConfirmPresenter> payIdConfirmPresenterProvider) {
    return new PayIdConfirmFragment_MembersInjector(payIdConfirmPresenterProvider);
  }

  @Override
  public void injectMembers(PayIdConfirmFragment instance) {
    // The provider is read here, at injection time, rather than when this object is built.
    injectPayIdConfirmPresenter(instance, payIdConfirmPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.payidregistration.view.PayIdConfirmFragment.payIdConfirmPresenter")
  public static void injectPayIdConfirmPresenter(PayIdConfirmFragment instance,
      PayIdConfirmPresenter payIdConfirmPresenter) {
    // Overwrites any presenter the fragment already holds, and stores null as given.
    instance.payIdConfirmPresenter = payIdConfirmPresenter;
  }
}
