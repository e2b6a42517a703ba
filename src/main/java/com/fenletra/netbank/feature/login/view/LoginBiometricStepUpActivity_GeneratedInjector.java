/*
 * Declares the one injection method Dagger uses to fill the @Inject fields of
 * LoginBiometricStepUpActivity.
 */
package com.fenletra.netbank.feature.login.view;

/**
 * @see LoginBiometricStepUpActivity_MembersInjector
 */
public interface LoginBiometricStepUpActivity_GeneratedInjector {
  void injectLoginBiometricStepUpActivity(LoginBiometricStepUpActivity loginBiometricStepUpActivity);
}
