/*
 * Interface whose one method injects members into a PinConfirmationActivity.
 */
package com.fenletra.netbank.ui.newtodigital.view;

public interface PinConfirmationActivity_GeneratedInjector {
  void injectPinConfirmationActivity(PinConfirmationActivity pinConfirmationActivity);
}
