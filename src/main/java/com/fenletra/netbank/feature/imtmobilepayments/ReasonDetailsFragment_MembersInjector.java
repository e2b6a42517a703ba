package com.fenletra.netbank.feature.imtmobilepayments;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.netbank.feature.imtmobilepayments.contract.ReasonDetailsPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReasonDetailsFragment_MembersInjector implements b_2<ReasonDetailsFragment> {
  // A new presenter is taken from the provider each time a fragment instance is injected.
  private final h_2<ReasonDetailsPresenter> mPresenterProvider;

  public ReasonDetailsFragment_MembersInjector(h_2<ReasonDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static b_2<ReasonDetailsFragment> create(
      h_2<ReasonDetailsPresenter> mPresenterProvider) {
    return new ReasonDetailsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReasonDetailsFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ReasonDetailsFragment instance,
      ReasonDetailsPresenter mPresenter) {
    // Writes the package-private field directly, which is why mPresenter is not private.
    instance.mPresenter = mPresenter;
  }
}
