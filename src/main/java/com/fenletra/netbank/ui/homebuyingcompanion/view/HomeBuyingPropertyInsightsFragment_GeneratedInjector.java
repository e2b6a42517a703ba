/*
 * Declares one method that takes a HomeBuyingPropertyInsightsFragment to have its dependencies
 * injected.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view;

public interface HomeBuyingPropertyInsightsFragment_GeneratedInjector {
  void injectHomeBuyingPropertyInsightsFragment(HomeBuyingPropertyInsightsFragment homeBuyingPropertyInsightsFragment);
}
