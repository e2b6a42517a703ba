/*
 * Sets the activity's injected presenter field from a provider. injectMembers fetches one
 * presenter per call and hands it to injectMPresenter.
 */
package com.fenletra.netbank.feature.myprofile.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.myprofile.MyProfilePresenter;

public final class MyProfileProxyActivity_MembersInjector implements MembersInjector<MyProfileProxyActivity> {
  private final Provider<MyProfilePresenter> mPresenterProvider;

  public MyProfileProxyActivity_MembersInjector(
      Provider<MyProfilePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyProfileProxyActivity> create(
      Provider<MyProfilePresenter> mPresenterProvider) {
    return new MyProfileProxyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyProfileProxyActivity instance) {
    // The provider is asked for a presenter each time an activity is injected.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.myprofile.view.MyProfileProxyActivity.mPresenter")
  public static void injectMPresenter(MyProfileProxyActivity instance, MyProfilePresenter mPresenter) {
    // Assigns the field directly, so mPresenter must stay visible to this package.
    instance.mPresenter = mPresenter;
  }
}
