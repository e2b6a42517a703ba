/*
 * Declares one method that takes a LenderDetailComposeFragment for dependency injection.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view;

public interface LenderDetailComposeFragment_GeneratedInjector {
  void injectLenderDetailComposeFragment(LenderDetailComposeFragment lenderDetailComposeFragment);
}
