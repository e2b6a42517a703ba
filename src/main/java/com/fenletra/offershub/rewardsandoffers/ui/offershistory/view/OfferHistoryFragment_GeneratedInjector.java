/*
 * Declares the method that Hilt_OfferHistoryFragment.inject() calls on the fragment's component to
 * inject the fragment.
 */
package com.fenletra.offershub.rewardsandoffers.ui.offershistory.view;

public interface OfferHistoryFragment_GeneratedInjector {
  void injectOfferHistoryFragment(OfferHistoryFragment offerHistoryFragment);
}
