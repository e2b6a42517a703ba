/*
 * Dagger members injector that sets ForgottenIdPasswordActivity.forgottenPasswordPresenter.
 * injectMembers takes a value from the provider on each call and hands it to the static
 * injectForgottenPasswordPresenter, which assigns the protected field directly; this is allowed
 * because both classes share a package. create only wraps the provider, and the
 * @InjectedFieldSignature annotation records which field is targeted.
 */
package com.fenletra.netbank.feature.forgottenidpassword.activity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.forgottenidpassword.presenter.ForgottenPasswordPresenter;

public final class ForgottenIdPasswordActivity_MembersInjector implements MembersInjector<ForgottenIdPasswordActivity> {
  private final Provider<ForgottenPasswordPresenter> forgottenPasswordPresenterProvider;

  public ForgottenIdPasswordActivity_MembersInjector(
      Provider<ForgottenPasswordPresenter> forgottenPasswordPresenterProvider) {
    this.forgottenPasswordPresenterProvider = forgottenPasswordPresenterProvider;
  }

  public static MembersInjector<ForgottenIdPasswordActivity> create(
      Provider<ForgottenPasswordPresenter> forgottenPasswordPresenterProvider) {
    return new ForgottenIdPasswordActivity_MembersInjector(forgottenPasswordPresenterProvider);
  }

  @Override
  public void injectMembers(ForgottenIdPasswordActivity instance) {
    // Makes a new provider call for each injection; whether that yields the same presenter each
    // time depends on the provider's binding.
    injectForgottenPasswordPresenter(instance, forgottenPasswordPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.forgottenidpassword.activity.ForgottenIdPasswordActivity.forgottenPasswordPresenter")
  public static void injectForgottenPasswordPresenter(ForgottenIdPasswordActivity instance,
      ForgottenPasswordPresenter forgottenPasswordPresenter) {
    instance.forgottenPasswordPresenter = forgottenPasswordPresenter;
  }
}
