/*
 * Declares the injection method that fills the injected fields of LoginFragment.
 */
package com.fenletra.netbank.feature.login.view;

/**
 * @see LoginFragment_MembersInjector
 */
public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
