/*
 * Sets the activity's injected presenter field from a Dagger provider. injectMembers asks the
 * provider for a presenter on each run and writes it through the static helper, which can also be
 * called on its own.
 */
package com.fenletra.netbank.feature.login.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

public final class LoginBiometricStepUpActivity_MembersInjector implements MembersInjector<LoginBiometricStepUpActivity> {
  private final Provider<LoginBiometricStepUpContract.Presenter> loginBiometricStepUpPresenterProvider;

  public LoginBiometricStepUpActivity_MembersInjector(
      Provider<LoginBiometricStepUpContract.Presenter> loginBiometricStepUpPresenterProvider) {
    this.loginBiometricStepUpPresenterProvider = loginBiometricStepUpPresenterProvider;
  }

  public static MembersInjector<LoginBiometricStepUpActivity> create(
      Provider<LoginBiometricStepUpContract.Presenter> loginBiometricStepUpPresenterProvider) {
    return new LoginBiometricStepUpActivity_MembersInjector(loginBiometricStepUpPresenterProvider);
  }

  @Override
  public void injectMembers(LoginBiometricStepUpActivity instance) {
    // Each run calls get() again; whether that yields a new or a shared presenter depends on the
    // provider's binding.
    injectLoginBiometricStepUpPresenter(instance, loginBiometricStepUpPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.login.view.LoginBiometricStepUpActivity.loginBiometricStepUpPresenter")
  public static void injectLoginBiometricStepUpPresenter(
      LoginBiometricStepUpActivity instance,
      LoginBiometricStepUpContract.Presenter loginBiometricStepUpPresenter) {
    // Writes the package-private field directly, which only works because this class is in the
    // activity's package.
    instance.loginBiometricStepUpPresenter = loginBiometricStepUpPresenter;
  }
}
