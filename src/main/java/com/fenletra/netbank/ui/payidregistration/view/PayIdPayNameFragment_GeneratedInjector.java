/*
 * Interface with one method that takes a PayIdPayNameFragment to inject.
 */
package com.fenletra.netbank.ui.payidregistration.view;

public interface PayIdPayNameFragment_GeneratedInjector {
  void injectPayIdPayNameFragment(PayIdPayNameFragment payIdPayNameFragment);
}
