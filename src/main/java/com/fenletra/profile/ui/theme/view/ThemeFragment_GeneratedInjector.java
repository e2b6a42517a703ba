/*
 * Lets the fragment component inject a ThemeFragment's members.
 */
package com.fenletra.profile.ui.theme.view;

public interface ThemeFragment_GeneratedInjector {
  void injectThemeFragment(ThemeFragment themeFragment);
}
