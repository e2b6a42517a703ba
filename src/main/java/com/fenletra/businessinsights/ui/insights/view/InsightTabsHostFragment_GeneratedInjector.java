/*
 * Declares the method the component implements to inject an InsightTabsHostFragment.
 */
package com.fenletra.businessinsights.ui.insights.view;

public interface InsightTabsHostFragment_GeneratedInjector {
  void injectInsightTabsHostFragment(InsightTabsHostFragment insightTabsHostFragment);
}
