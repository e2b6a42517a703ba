/*
 * Contract that the fragment's component fulfils, so Hilt_PreferenceScreenFragment can inject a
 * PreferenceScreenFragment's members.
 */
package com.fenletra.savings.moneyplan.ui.view.preference;

public interface PreferenceScreenFragment_GeneratedInjector {
  void injectPreferenceScreenFragment(PreferenceScreenFragment preferenceScreenFragment);
}
