/*
 * Entry point through which the component injects an InsightDetailsFragment's fields.
 */
package com.fenletra.businessinsights.ui.insights.view.cashflowinsights.details;

public interface InsightDetailsFragment_GeneratedInjector {
    void injectInsightDetailsFragment(InsightDetailsFragment insightDetailsFragment);
}
