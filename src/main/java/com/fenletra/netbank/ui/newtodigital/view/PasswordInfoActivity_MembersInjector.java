package com.fenletra.netbank.ui.newtodigital.view;

import dagger.MembersInjector;

import provider.Provider2;

import com.fenletra.netbank.ui.newtodigital.presenter.PasswordInfoPresenter;

public final class PasswordInfoActivity_MembersInjector implements MembersInjector<PasswordInfoActivity> {
  private final Provider2<PasswordInfoPresenter> passwordInfoPresenterProvider;

  public PasswordInfoActivity_MembersInjector(
      Provider2<PasswordInfoPresenter> passwordInfoPresenterProvider) {
    this.passwordInfoPresenterProvider = passwordInfoPresenterProvider;
  }

  public static MembersInjector<PasswordInfoActivity> create(
      Provider2<PasswordInfoPresenter> passwordInfoPresenterProvider) {
    return new PasswordInfoActivity_MembersInjector(passwordInfoPresenterProvider);
  }

  @Override
  public void injectMembers(PasswordInfoActivity instance) {
    // A new get() per injection; repeated calls overwrite the earlier presenter.
    injectPasswordInfoPresenter(instance, passwordInfoPresenterProvider.get());
  }

  public static void injectPasswordInfoPresenter(PasswordInfoActivity instance,
      PasswordInfoPresenter passwordInfoPresenter) {
    // Direct assignment, so the target field cannot be private or moved out of this package.
    instance.passwordInfoPresenter = passwordInfoPresenter;
  }
}
