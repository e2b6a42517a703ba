/*
 * Member-injection entry point the activity component implements for ShortcutsActivity.
 */
package com.fenletra.shortcuts.ui.view;

public interface ShortcutsActivity_GeneratedInjector {
  void injectShortcutsActivity(ShortcutsActivity shortcutsActivity);
}
