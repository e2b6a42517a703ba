/*
 * Declares the call that Hilt_SuccessFragment.inject makes on its component.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.view.fragment;

public interface SuccessFragment_GeneratedInjector {
  void injectSuccessFragment(SuccessFragment successFragment);
}
