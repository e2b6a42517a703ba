/*
 * Interface whose one method injects members into a PinEntryActivity.
 */
package com.fenletra.netbank.ui.newtodigital.view;

public interface PinEntryActivity_GeneratedInjector {
  void injectPinEntryActivity(PinEntryActivity pinEntryActivity);
}
