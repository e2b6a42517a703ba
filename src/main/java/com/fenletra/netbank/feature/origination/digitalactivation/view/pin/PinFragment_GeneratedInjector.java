/*
 * Cast target Hilt_PinFragment uses to inject a PinFragment's fields.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.view.pin;

public interface PinFragment_GeneratedInjector {
  void injectPinFragment(PinFragment pinFragment);
}
