/*
 * Contract the component fulfils to inject an EditSavingStyleFragment.
 */
package com.fenletra.savings.smartsavings.ui.view.setting;

public interface EditSavingStyleFragment_GeneratedInjector {
  void injectEditSavingStyleFragment(EditSavingStyleFragment editSavingStyleFragment);
}
