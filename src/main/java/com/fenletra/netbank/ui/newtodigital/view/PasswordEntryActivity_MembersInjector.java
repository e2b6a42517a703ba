/*
 * Dagger members injector that sets the presenter field on a PasswordEntryActivity. It holds a
 * Provider given at construction or through create. On each injectMembers call it fetches a
 * presenter and delegates to the static injectPasswordEntryPresenter, which performs the
 * assignment.
 */
package com.fenletra.netbank.ui.newtodigital.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.newtodigital.presenter.PasswordEntryPresenter;

public final class PasswordEntryActivity_MembersInjector implements MembersInjector<PasswordEntryActivity> {
  private final Provider<PasswordEntryPresenter> passwordEntryPresenterProvider;

  public PasswordEntryActivity_MembersInjector(
      Provider<PasswordEntryPresenter> passwordEntryPresenterProvider) {
    this.passwordEntryPresenterProvider = passwordEntryPresenterProvider;
  }

  public static MembersInjector<PasswordEntryActivity> create(
      Provider<PasswordEntryPresenter> passwordEntryPresenterProvider) {
    return new PasswordEntryActivity_MembersInjector(passwordEntryPresenterProvider);
  }

  @Override
  public void injectMembers(PasswordEntryActivity instance) {
    // Each call obtains a presenter from the provider; a scoped provider may return the same
    // instance every time.
    injectPasswordEntryPresenter(instance, passwordEntryPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.newtodigital.view.PasswordEntryActivity.passwordEntryPresenter")
  public static void injectPasswordEntryPresenter(PasswordEntryActivity instance,
      PasswordEntryPresenter passwordEntryPresenter) {
    // Direct assignment requires the target field to be non-private and visible from this package.
    instance.passwordEntryPresenter = passwordEntryPresenter;
  }
}
