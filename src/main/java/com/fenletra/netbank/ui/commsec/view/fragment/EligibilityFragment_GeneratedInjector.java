/*
 * Declares the one method a component implements to fill an EligibilityFragment's injected fields.
 */
package com.fenletra.netbank.ui.commsec.view.fragment;

public interface EligibilityFragment_GeneratedInjector {
  void injectEligibilityFragment(EligibilityFragment eligibilityFragment);
}
