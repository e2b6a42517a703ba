/*
 * Declares the single method through which the fragment's component sets the injected members of a
 * CustomerLocationInsightDetailsFragment.
 */
package com.fenletra.businessinsights.ui.insights.view.customerinsights.details.customerlocation;

public interface CustomerLocationInsightDetailsFragment_GeneratedInjector {
    void injectCustomerLocationInsightDetailsFragment(CustomerLocationInsightDetailsFragment customerLocationInsightDetailsFragment);
}
