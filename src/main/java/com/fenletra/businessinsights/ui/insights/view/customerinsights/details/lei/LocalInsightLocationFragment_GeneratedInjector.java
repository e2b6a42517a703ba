/*
 * The component implements this to set a LocalInsightLocationFragment's injected members.
 */
package com.fenletra.businessinsights.ui.insights.view.customerinsights.details.lei;

public interface LocalInsightLocationFragment_GeneratedInjector {
    void injectLocalInsightLocationFragment(LocalInsightLocationFragment localInsightLocationFragment);
}
