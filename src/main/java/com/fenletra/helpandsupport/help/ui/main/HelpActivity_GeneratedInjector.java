/*
 * Declares the single method a component implements to fill a HelpActivity's injected fields.
 */
package com.fenletra.helpandsupport.help.ui.main;

public interface HelpActivity_GeneratedInjector {
  void injectHelpActivity(HelpActivity helpActivity);
}
