/*
 * Declares the component method that fills a PauseSavingFragment's injected members.
 */
package com.fenletra.savings.smartsavings.ui.view.setting;

public interface PauseSavingFragment_GeneratedInjector {
  void injectPauseSavingFragment(PauseSavingFragment pauseSavingFragment);
}
