package com.fenletra.netbank.feature.forgottenidpassword.activity;

import dagger.MembersInjector;

import Wc.h_2;

import com.fenletra.netbank.feature.forgottenidpassword.presenter.ForgottenPasswordPresenter;

public final class ForgottenIdPasswordActivity_MembersInjector implements MembersInjector<ForgottenIdPasswordActivity> {
  private final h_2<ForgottenPasswordPresenter> forgottenPasswordPresenterProvider;

  public ForgottenIdPasswordActivity_MembersInjector(
      h_2<ForgottenPasswordPresenter> forgottenPasswordPresenterProvider) {
    this.forgottenPasswordPresenterProvider = forgottenPasswordPresenterProvider;
  }

  public static MembersInjector<ForgottenIdPasswordActivity> create(
      h_2<ForgottenPasswordPresenter> forgottenPasswordPresenterProvider) {
    return new ForgottenIdPasswordActivity_MembersInjector(forgottenPasswordPresenterProvider);
  }

  @Override
  public void injectMembers(ForgottenIdPasswordActivity instance) {
    // Each injection takes the presenter provided at that point.
    injectForgottenPasswordPresenter(instance, forgottenPasswordPresenterProvider.get());
  }

  public static void injectForgottenPasswordPresenter(ForgottenIdPasswordActivity instance,
      ForgottenPasswordPresenter forgottenPasswordPresenter) {
    // Writes the protected field directly, which works because the injector is in the same
    // package.
    instance.forgottenPasswordPresenter = forgottenPasswordPresenter;
  }
}
