/*
 * Declares the call a component uses to fill an EligibilityExplainerFragment's injected field.
 */
package com.fenletra.yello.ui.view.explainer;

public interface EligibilityExplainerFragment_GeneratedInjector {
  void injectEligibilityExplainerFragment(
      EligibilityExplainerFragment eligibilityExplainerFragment);
}
