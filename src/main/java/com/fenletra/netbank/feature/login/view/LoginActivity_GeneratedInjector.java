/*
 * Declares the one method through which a component injects the members of a LoginActivity.
 */
package com.fenletra.netbank.feature.login.view;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
