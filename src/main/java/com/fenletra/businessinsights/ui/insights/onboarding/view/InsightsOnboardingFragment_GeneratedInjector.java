/*
 * Declares the method the component implements to inject an InsightsOnboardingFragment.
 */
package com.fenletra.businessinsights.ui.insights.onboarding.view;

public interface InsightsOnboardingFragment_GeneratedInjector {
  void injectInsightsOnboardingFragment(InsightsOnboardingFragment insightsOnboardingFragment);
}
