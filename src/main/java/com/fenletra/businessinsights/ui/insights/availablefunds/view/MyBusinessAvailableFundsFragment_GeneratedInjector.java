/*
 * Lets inject() treat the fragment's component as an injector for
 * MyBusinessAvailableFundsFragment.
 */
package com.fenletra.businessinsights.ui.insights.availablefunds.view;

public interface MyBusinessAvailableFundsFragment_GeneratedInjector {
  void injectMyBusinessAvailableFundsFragment(
      MyBusinessAvailableFundsFragment myBusinessAvailableFundsFragment);
}
