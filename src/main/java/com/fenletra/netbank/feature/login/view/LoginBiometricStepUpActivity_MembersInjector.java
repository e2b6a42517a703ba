package com.fenletra.netbank.feature.login.view;

import Kc.b_2;

import Wc.h_2;

/**
 * Sets the presenter field directly, so the field must not be private.
 */
public final class LoginBiometricStepUpActivity_MembersInjector implements b_2<LoginBiometricStepUpActivity> {
  private final h_2<LoginBiometricStepUpContract.Presenter> loginBiometricStepUpPresenterProvider;

  public LoginBiometricStepUpActivity_MembersInjector(
      h_2<LoginBiometricStepUpContract.Presenter> loginBiometricStepUpPresenterProvider) {
    this.loginBiometricStepUpPresenterProvider = loginBiometricStepUpPresenterProvider;
  }

  /**
   * Factory that wraps the given provider; the provider is not read until injectMembers runs.
   */
  public static b_2<LoginBiometricStepUpActivity> create(
      h_2<LoginBiometricStepUpContract.Presenter> loginBiometricStepUpPresenterProvider) {
    return new LoginBiometricStepUpActivity_MembersInjector(loginBiometricStepUpPresenterProvider);
  }

  @Override
  public void injectMembers(LoginBiometricStepUpActivity instance) {
    // Gets a presenter from the provider on every injection; whether it is shared depends on the
    // binding scope.
    injectLoginBiometricStepUpPresenter(instance, loginBiometricStepUpPresenterProvider.get());
  }

  public static void injectLoginBiometricStepUpPresenter(
      LoginBiometricStepUpActivity instance,
      LoginBiometricStepUpContract.Presenter loginBiometricStepUpPresenter) {
    instance.loginBiometricStepUpPresenter = loginBiometricStepUpPresenter;
  }
}
