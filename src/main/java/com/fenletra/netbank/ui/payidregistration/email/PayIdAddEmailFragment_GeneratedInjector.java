/*
 * Injection entry point that the fragment's component is cast to.
 */
package com.fenletra.netbank.ui.payidregistration.email;

public interface PayIdAddEmailFragment_GeneratedInjector {
  void injectPayIdAddEmailFragment(PayIdAddEmailFragment payIdAddEmailFragment);
}
