/*
 * Declares the injection call Hilt_ConsolidateInterceptFragment makes on its component.
 */
package com.fenletra.netbank.ui.essentialsuper;

public interface ConsolidateInterceptFragment_GeneratedInjector {
  void injectConsolidateInterceptFragment(ConsolidateInterceptFragment consolidateInterceptFragment);
}
