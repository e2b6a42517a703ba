/*
 * Declares the single method a component implements to fill an AccessibilitySupportFragment's
 * injected fields.
 */
package com.fenletra.helpandsupport.help.ui.main;

public interface AccessibilitySupportFragment_GeneratedInjector {
  void injectAccessibilitySupportFragment(
      AccessibilitySupportFragment accessibilitySupportFragment);
}
