/*
 * Declares the single method a component implements to fill a HelpFragment's injected fields.
 */
package com.fenletra.helpandsupport.help.ui.main;

public interface HelpFragment_GeneratedInjector {
  void injectHelpFragment(HelpFragment helpFragment);
}
