/*
 * Entry point through which the component injects an AgeGroupInsightDetailsFragment's fields.
 */
package com.fenletra.businessinsights.ui.insights.view.customerinsights.details.agegroup;

public interface AgeGroupInsightDetailsFragment_GeneratedInjector {
    void injectAgeGroupInsightDetailsFragment(AgeGroupInsightDetailsFragment ageGroupInsightDetailsFragment);
}
