/*
 * Declares the method a Hilt component implements to inject a DDASelectionActivity.
 */
package com.fenletra.netbank.ui.newtodigital.view;

public interface DDASelectionActivity_GeneratedInjector {
  void injectDDASelectionActivity(DDASelectionActivity ddaSelectionActivity);
}
