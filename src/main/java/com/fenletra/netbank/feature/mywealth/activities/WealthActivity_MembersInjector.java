package com.fenletra.netbank.feature.mywealth.activities;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.netbank.feature.mywealth.mvp.WealthPresenter;

/**
 * Injects the presenter field of WealthActivity from its provider.
 */
public final class WealthActivity_MembersInjector implements b_2<WealthActivity> {
  private final h_2<WealthPresenter> mPresenterProvider;

  public WealthActivity_MembersInjector(h_2<WealthPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static b_2<WealthActivity> create(h_2<WealthPresenter> mPresenterProvider) {
    return new WealthActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WealthActivity instance) {
    // Called from onCreate before super.onCreate, so the presenter is available to the base class.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(WealthActivity instance, WealthPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
