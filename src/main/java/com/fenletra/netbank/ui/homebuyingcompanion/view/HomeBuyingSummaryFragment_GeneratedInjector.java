/*
 * Declares one method that takes a HomeBuyingSummaryFragment for dependency injection.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view;

public interface HomeBuyingSummaryFragment_GeneratedInjector {
  void injectHomeBuyingSummaryFragment(HomeBuyingSummaryFragment homeBuyingSummaryFragment);
}
