/*
 * Declares one method, injectCardSettingsActivity, that receives the activity to be filled.
 */
package com.fenletra.netbank.ui.legacycardsettings.activities;

public interface CardSettingsActivity_GeneratedInjector {
  void injectCardSettingsActivity(CardSettingsActivity cardSettingsActivity);
}
