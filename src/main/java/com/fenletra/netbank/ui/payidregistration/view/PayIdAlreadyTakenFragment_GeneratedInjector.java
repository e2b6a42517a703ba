/*
 * Interface with one method that takes a PayIdAlreadyTakenFragment to inject.
 */
package com.fenletra.netbank.ui.payidregistration.view;

public interface PayIdAlreadyTakenFragment_GeneratedInjector {
  void injectPayIdAlreadyTakenFragment(PayIdAlreadyTakenFragment payIdAlreadyTakenFragment);
}
