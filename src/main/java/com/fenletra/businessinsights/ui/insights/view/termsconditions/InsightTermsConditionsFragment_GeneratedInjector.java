/*
 * Injection entry point that Hilt_InsightTermsConditionsFragment.inject() casts its fragment
 * component to before injecting.
 */
package com.fenletra.businessinsights.ui.insights.view.termsconditions;

public interface InsightTermsConditionsFragment_GeneratedInjector {
  void injectInsightTermsConditionsFragment(
      InsightTermsConditionsFragment insightTermsConditionsFragment);
}
