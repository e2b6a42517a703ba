/*
 * Sets the injected presenter field of a WealthActivity from a single provider. injectMembers asks
 * the provider for a value on every call, and the static injectMPresenter assigns a given
 * presenter directly.
 */
package com.fenletra.netbank.feature.mywealth.activities;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.mywealth.mvp.WealthPresenter;

public final class WealthActivity_MembersInjector implements MembersInjector<WealthActivity> {
  private final Provider<WealthPresenter> mPresenterProvider;

  public WealthActivity_MembersInjector(Provider<WealthPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WealthActivity> create(Provider<WealthPresenter> mPresenterProvider) {
    return new WealthActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WealthActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(WealthActivity instance, WealthPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
