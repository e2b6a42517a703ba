/*
 * Declares one method through which a HomeBuyingPropertyInsightsResultsFragment is handed over for
 * dependency injection.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view;

public interface HomeBuyingPropertyInsightsResultsFragment_GeneratedInjector {
  void injectHomeBuyingPropertyInsightsResultsFragment(
      HomeBuyingPropertyInsightsResultsFragment homeBuyingPropertyInsightsResultsFragment);
}
