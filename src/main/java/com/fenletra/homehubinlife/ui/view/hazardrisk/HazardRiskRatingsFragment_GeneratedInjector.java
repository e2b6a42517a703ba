package com.fenletra.homehubinlife.ui.view.hazardrisk;

/**
 * Implemented by the generated component, which sets the {@code HazardRiskRatingsFragment}'s injected members.
 */
public interface HazardRiskRatingsFragment_GeneratedInjector {
  void injectHazardRiskRatingsFragment(HazardRiskRatingsFragment hazardRiskRatingsFragment);
}
