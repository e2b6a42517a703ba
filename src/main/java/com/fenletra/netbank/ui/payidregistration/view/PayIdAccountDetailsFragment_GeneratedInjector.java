package com.fenletra.netbank.ui.payidregistration.view;

/**
 * Entry point used to fill a PayIdAccountDetailsFragment's injected fields, here its presenter.
 */
public interface PayIdAccountDetailsFragment_GeneratedInjector {
  void injectPayIdAccountDetailsFragment(PayIdAccountDetailsFragment payIdAccountDetailsFragment);
}
