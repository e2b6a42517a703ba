/*
 * Sets the loginTncPresenter field of a LoginTncActivity. injectMembers asks the Provider for a
 * presenter on each call and passes it to the static setter, which writes the field directly, so
 * the setter can also be used on its own with any presenter.
 */
package com.fenletra.netbank.feature.registration.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.registration.presenter.LoginTncPresenter;

public final class LoginTncActivity_MembersInjector implements MembersInjector<LoginTncActivity> {
  private final Provider<LoginTncPresenter> loginTncPresenterProvider;

  public LoginTncActivity_MembersInjector(
      Provider<LoginTncPresenter> loginTncPresenterProvider) {
    this.loginTncPresenterProvider = loginTncPresenterProvider;
  }

  public static MembersInjector<LoginTncActivity> create(
      Provider<LoginTncPresenter> loginTncPresenterProvider) {
    return new LoginTncActivity_MembersInjector(loginTncPresenterProvider);
  }

  @Override
  public void injectMembers(LoginTncActivity instance) {
    // A fresh get() on each call; the binding decides whether this is a new presenter or a shared
    // one.
    injectLoginTncPresenter(instance, loginTncPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.registration.view.LoginTncActivity.loginTncPresenter")
  public static void injectLoginTncPresenter(LoginTncActivity instance,
      LoginTncPresenter loginTncPresenter) {
    instance.loginTncPresenter = loginTncPresenter;
  }
}
