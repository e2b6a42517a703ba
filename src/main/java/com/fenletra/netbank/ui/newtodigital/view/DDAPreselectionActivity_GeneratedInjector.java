/*
 * Declares the method a Hilt component implements to inject a DDAPreselectionActivity.
 */
package com.fenletra.netbank.ui.newtodigital.view;

public interface DDAPreselectionActivity_GeneratedInjector {
  void injectDDAPreselectionActivity(DDAPreselectionActivity ddaPreselectionActivity);
}
