/*
 * Injection entry point that Hilt_LocationSearchFragment.inject() casts its component to.
 */
package com.fenletra.businessinsights.ui.insights.view.customerinsights.search;

public interface LocationSearchFragment_GeneratedInjector {
  void injectLocationSearchFragment(LocationSearchFragment locationSearchFragment);
}
