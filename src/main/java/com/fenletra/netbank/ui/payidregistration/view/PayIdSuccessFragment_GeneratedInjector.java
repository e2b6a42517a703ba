/*
 * Interface with one method that takes a PayIdSuccessFragment to inject.
 */
package com.fenletra.netbank.ui.payidregistration.view;

public interface PayIdSuccessFragment_GeneratedInjector {
  void injectPayIdSuccessFragment(PayIdSuccessFragment payIdSuccessFragment);
}
