/*
 * Contract a generated component implements to fill a CommSecHoldingDetailsFragment's injected
 * fields.
 */
package com.fenletra.netbank.ui.commsec.view.fragment;

public interface CommSecHoldingDetailsFragment_GeneratedInjector {
  void injectCommSecHoldingDetailsFragment(
      CommSecHoldingDetailsFragment commSecHoldingDetailsFragment);
}
