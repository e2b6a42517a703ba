package com.fenletra.promisetopay.ui.view;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.promisetopay.ui.presenter.DoYouAgreeToPayPresenter;

/**
 * Sets the presenter field on a DoYouAgreeToPayFragment. The static setter writes the field
 * directly, so it must stay non-private.
 */
public final class DoYouAgreeToPayFragment_MembersInjector implements b_2<DoYouAgreeToPayFragment> {
  private final h_2<DoYouAgreeToPayPresenter> doYouAgreeToPayPresenterProvider;

  public DoYouAgreeToPayFragment_MembersInjector(
      h_2<DoYouAgreeToPayPresenter> doYouAgreeToPayPresenterProvider) {
    this.doYouAgreeToPayPresenterProvider = doYouAgreeToPayPresenterProvider;
  }

  public static b_2<DoYouAgreeToPayFragment> create(
      h_2<DoYouAgreeToPayPresenter> doYouAgreeToPayPresenterProvider) {
    return new DoYouAgreeToPayFragment_MembersInjector(doYouAgreeToPayPresenterProvider);
  }

  @Override
  public void injectMembers(DoYouAgreeToPayFragment instance) {
    // The provider is read once for each call. A second call replaces the presenter set by the
    // first.
    injectDoYouAgreeToPayPresenter(instance, doYouAgreeToPayPresenterProvider.get());
  }

  public static void injectDoYouAgreeToPayPresenter(DoYouAgreeToPayFragment instance,
      DoYouAgreeToPayPresenter doYouAgreeToPayPresenter) {
    instance.doYouAgreeToPayPresenter = doYouAgreeToPayPresenter;
  }
}
