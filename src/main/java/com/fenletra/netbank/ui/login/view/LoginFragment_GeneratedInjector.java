/*
 * Implemented by the fragment's component; Hilt_LoginFragment casts the component to this type to
 * inject a LoginFragment.
 */
package com.fenletra.netbank.ui.login.view;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
