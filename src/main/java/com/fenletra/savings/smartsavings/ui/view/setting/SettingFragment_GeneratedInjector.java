/*
 * Declares the component method that Hilt_SettingFragment.inject calls to fill the fragment.
 */
package com.fenletra.savings.smartsavings.ui.view.setting;

public interface SettingFragment_GeneratedInjector {
  void injectSettingFragment(SettingFragment settingFragment);
}
