/*
 * Declares the single call Hilt_UpliftSettingsFragment uses to have its component inject an
 * UpliftSettingsFragment.
 */
package com.fenletra.yello.ui.view.hub.upliftsettings;

public interface UpliftSettingsFragment_GeneratedInjector {
  void injectUpliftSettingsFragment(UpliftSettingsFragment upliftSettingsFragment);
}
