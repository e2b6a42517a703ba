/*
 * Contract the component fulfils to inject an EditMaxTransferFragment.
 */
package com.fenletra.savings.smartsavings.ui.view.setting;

public interface EditMaxTransferFragment_GeneratedInjector {
  void injectEditMaxTransferFragment(EditMaxTransferFragment editMaxTransferFragment);
}
