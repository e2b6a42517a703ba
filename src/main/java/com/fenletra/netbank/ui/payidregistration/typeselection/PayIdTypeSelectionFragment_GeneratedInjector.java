/*
 * Declares the call through which the component injects a PayIdTypeSelectionFragment.
 */
package com.fenletra.netbank.ui.payidregistration.typeselection;

public interface PayIdTypeSelectionFragment_GeneratedInjector {
  void injectPayIdTypeSelectionFragment(PayIdTypeSelectionFragment payIdTypeSelectionFragment);
}
