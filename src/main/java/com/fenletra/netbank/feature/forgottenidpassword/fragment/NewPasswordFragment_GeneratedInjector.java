/*
 * Declares the one method a component uses to inject a NewPasswordFragment.
 */
package com.fenletra.netbank.feature.forgottenidpassword.fragment;

public interface NewPasswordFragment_GeneratedInjector {
  void injectNewPasswordFragment(NewPasswordFragment newPasswordFragment);
}
