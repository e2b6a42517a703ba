package com.fenletra.homehubinlife.ui.view.hazardrisk;

/**
 * Implemented by the generated component, which sets the {@code HazardRiskDetailFragment}'s injected members.
 */
public interface HazardRiskDetailFragment_GeneratedInjector {
  void injectHazardRiskDetailFragment(HazardRiskDetailFragment hazardRiskDetailFragment);
}
