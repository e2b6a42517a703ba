package com.fenletra.netbank.ui.payidregistration.view;

import inject.MembersInjector;

import provider.Provider2;

import com.fenletra.netbank.ui.payidregistration.presenter.PayIdPayNamePresenter;

/**
 * Sets the presenter field of a PayIdPayNameFragment from the held provider on each injection.
 */
public final class PayIdPayNameFragment_MembersInjector implements MembersInjector<PayIdPayNameFragment> {
  private final Provider2<PayIdPayNamePresenter> payIdPayNamePresenterProvider;

  public PayIdPayNameFragment_MembersInjector(
      Provider2<PayIdPayNamePresenter> payIdPayNamePresenterProvider) {
    this.payIdPayNamePresenterProvider = payIdPayNamePresenterProvider;
  }

  public static MembersInjector<PayIdPayNameFragment> create(
      Provider2<PayIdPayNamePresenter> payIdPayNamePresenterProvider) {
    return new PayIdPayNameFragment_MembersInjector(payIdPayNamePresenterProvider);
  }

  @Override
  public void injectMembers(PayIdPayNameFragment instance) {
    injectPayIdPayNamePresenter(instance, payIdPayNamePresenterProvider.get());
  }

  /**
   * Static so the field can be set without a provider; it writes whatever it is given, null
   * included.
   */
  public static void injectPayIdPayNamePresenter(PayIdPayNameFragment instance,
      PayIdPayNamePresenter payIdPayNamePresenter) {
    instance.payIdPayNamePresenter = payIdPayNamePresenter;
  }
}
