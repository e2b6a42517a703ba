/*
 * Declares the call that Hilt_ErrorFragment.inject makes on its component.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.view.fragment;

public interface ErrorFragment_GeneratedInjector {
  void injectErrorFragment(ErrorFragment errorFragment);
}
