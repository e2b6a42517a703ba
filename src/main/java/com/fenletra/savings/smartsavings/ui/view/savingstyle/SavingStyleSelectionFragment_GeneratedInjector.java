/*
 * Contract that the fragment's component fulfils; inject() casts the component to it.
 */
package com.fenletra.savings.smartsavings.ui.view.savingstyle;

public interface SavingStyleSelectionFragment_GeneratedInjector {
  void injectSavingStyleSelectionFragment(SavingStyleSelectionFragment savingStyleSelectionFragment);
}
