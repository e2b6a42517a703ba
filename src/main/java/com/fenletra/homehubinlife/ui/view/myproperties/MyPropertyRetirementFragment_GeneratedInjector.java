/*
 * Lets Hilt_MyPropertyRetirementFragment inject a MyPropertyRetirementFragment through its
 * component.
 */
package com.fenletra.homehubinlife.ui.view.myproperties;

public interface MyPropertyRetirementFragment_GeneratedInjector {
  void injectMyPropertyRetirementFragment(
      MyPropertyRetirementFragment myPropertyRetirementFragment);
}
