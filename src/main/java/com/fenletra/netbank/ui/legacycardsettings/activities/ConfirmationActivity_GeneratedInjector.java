/*
 * Declares one method, injectConfirmationActivity, that receives the confirmation activity to be
 * filled.
 */
package com.fenletra.netbank.ui.legacycardsettings.activities;

public interface ConfirmationActivity_GeneratedInjector {
  void injectConfirmationActivity(ConfirmationActivity confirmationActivity);
}
