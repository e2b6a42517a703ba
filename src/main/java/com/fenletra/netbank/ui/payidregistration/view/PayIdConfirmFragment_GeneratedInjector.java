/*
 * Interface with one method that takes a PayIdConfirmFragment to inject.
 */
package com.fenletra.netbank.ui.payidregistration.view;

public interface PayIdConfirmFragment_GeneratedInjector {
  void injectPayIdConfirmFragment(PayIdConfirmFragment payIdConfirmFragment);
}
