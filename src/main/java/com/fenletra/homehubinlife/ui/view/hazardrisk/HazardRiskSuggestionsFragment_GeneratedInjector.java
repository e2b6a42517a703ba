package com.fenletra.homehubinlife.ui.view.hazardrisk;

/**
 * Implemented by the generated component, which sets the {@code HazardRiskSuggestionsFragment}'s injected members.
 */
public interface HazardRiskSuggestionsFragment_GeneratedInjector {
  void injectHazardRiskSuggestionsFragment(HazardRiskSuggestionsFragment hazardRiskSuggestionsFragment);
}
