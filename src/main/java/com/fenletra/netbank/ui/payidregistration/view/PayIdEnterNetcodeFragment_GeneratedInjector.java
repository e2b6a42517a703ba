/*
 * Interface with one method that takes a PayIdEnterNetcodeFragment to inject.
 */
package com.fenletra.netbank.ui.payidregistration.view;

public interface PayIdEnterNetcodeFragment_GeneratedInjector {
  void injectPayIdEnterNetcodeFragment(PayIdEnterNetcodeFragment payIdEnterNetcodeFragment);
}
