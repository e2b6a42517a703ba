/*
 * Lets a component inject dependencies into a given InfoFragment instance.
 */
package com.fenletra.savings.smartsavings.ui.view.info;

public interface InfoFragment_GeneratedInjector {
  void injectInfoFragment(InfoFragment infoFragment);
}
