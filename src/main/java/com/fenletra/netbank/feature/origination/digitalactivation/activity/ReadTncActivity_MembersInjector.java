/*
 * Fills ReadTncActivity's package-visible mPresenter field with a ReadTncPresenter. Each
 * injectMembers call takes one value from the provider and hands it to the static
 * injectMPresenter, which assigns the field directly. The static method can also be called on its
 * own with any presenter instance.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.activity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.origination.digitalactivation.presenter.ReadTncPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReadTncActivity_MembersInjector implements MembersInjector<ReadTncActivity>  {
  private final Provider<ReadTncPresenter> mPresenterProvider;

  public ReadTncActivity_MembersInjector(Provider<ReadTncPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReadTncActivity> create(Provider<ReadTncPresenter> mPresenterProvider) {
    return new ReadTncActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReadTncActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  // The annotation names the exact field that injectMPresenter writes.
  @InjectedFieldSignature("com.fenletra.netbank.feature.origination.digitalactivation.activity.ReadTncActivity.mPresenter")
  public static void injectMPresenter(ReadTncActivity instance, ReadTncPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
