/*
 * Entry point through which the component injects an InsightsSummaryFragment's fields.
 */
package com.fenletra.businessinsights.ui.insights.view.cashflowinsights.summary;

public interface InsightsSummaryFragment_GeneratedInjector {
    void injectInsightsSummaryFragment(InsightsSummaryFragment insightsSummaryFragment);
}
