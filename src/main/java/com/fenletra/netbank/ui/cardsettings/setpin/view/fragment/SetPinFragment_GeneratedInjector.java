/*
 * Declares the call that Hilt_SetPinFragment.inject makes on its component.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.view.fragment;

public interface SetPinFragment_GeneratedInjector {
  void injectSetPinFragment(SetPinFragment setPinFragment);
}
