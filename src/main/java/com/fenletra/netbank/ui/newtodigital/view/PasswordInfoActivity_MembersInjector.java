/*
 * Dagger members injector for PasswordInfoActivity that supplies its presenter field. The Provider
 * is fixed at construction (or through create). injectMembers pulls one presenter from it and
 * hands it to the static injectPasswordInfoPresenter, which other generated code may call
 * directly.
 */
package com.fenletra.netbank.ui.newtodigital.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.newtodigital.presenter.PasswordInfoPresenter;

public final class PasswordInfoActivity_MembersInjector implements MembersInjector<PasswordInfoActivity> {
  private final Provider<PasswordInfoPresenter> passwordInfoPresenterProvider;

  public PasswordInfoActivity_MembersInjector(
      Provider<PasswordInfoPresenter> passwordInfoPresenterProvider) {
    this.passwordInfoPresenterProvider = passwordInfoPresenterProvider;
  }

  public static MembersInjector<PasswordInfoActivity> create(
      Provider<PasswordInfoPresenter> passwordInfoPresenterProvider) {
    return new PasswordInfoActivity_MembersInjector(passwordInfoPresenterProvider);
  }

  @Override
  public void injectMembers(PasswordInfoActivity instance) {
    // The provider is queried once per injection, so injecting the same activity twice replaces
    // the field.
    injectPasswordInfoPresenter(instance, passwordInfoPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.newtodigital.view.PasswordInfoActivity.passwordInfoPresenter")
  public static void injectPasswordInfoPresenter(PasswordInfoActivity instance,
      PasswordInfoPresenter passwordInfoPresenter) {
    // Writes the field without reflection, so the field must not be private.
    instance.passwordInfoPresenter = passwordInfoPresenter;
  }
}
