/*
 * Declares the hook a component implements to fill an EligibilityFragment's injected fields.
 */
package com.fenletra.offershub.shoppinghub.ui.eligibility.view;

public interface EligibilityFragment_GeneratedInjector {
  void injectEligibilityFragment(EligibilityFragment eligibilityFragment);
}
