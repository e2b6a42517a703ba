/*
 * Injection entry point that Hilt_CustomersSummaryFragment.inject() casts its fragment component
 * to.
 */
package com.fenletra.businessinsights.ui.insights.view.customerinsights.summary;

public interface CustomersSummaryFragment_GeneratedInjector {
  void injectCustomersSummaryFragment(CustomersSummaryFragment customersSummaryFragment);
}
