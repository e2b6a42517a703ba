/*
 * Interface with one method that takes a PayIdMobileDetailsFragment to inject.
 */
package com.fenletra.netbank.ui.payidregistration.view;

public interface PayIdMobileDetailsFragment_GeneratedInjector {
  void injectPayIdMobileDetailsFragment(PayIdMobileDetailsFragment payIdMobileDetailsFragment);
}
