/*
 * Interface that Hilt_SetPinFragment.inject casts its component to in order to fill
 * SetPinFragment's fields.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.fragment;

public interface SetPinFragment_GeneratedInjector {
  void injectSetPinFragment(SetPinFragment setPinFragment);
}
