/*
 * Method a Dagger component implements to inject a ForgottenIdPasswordActivity.
 */
package com.fenletra.netbank.feature.forgottenidpassword.activity;

public interface ForgottenIdPasswordActivity_GeneratedInjector {
  void injectForgottenIdPasswordActivity(
      ForgottenIdPasswordActivity forgottenIdPasswordActivity);
}
