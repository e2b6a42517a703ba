/*
 * Member-injection entry point the fragment component implements for ShortcutsFragment.
 */
package com.fenletra.shortcuts.ui.view;

public interface ShortcutsFragment_GeneratedInjector {
  void injectShortcutsFragment(ShortcutsFragment shortcutsFragment);
}
