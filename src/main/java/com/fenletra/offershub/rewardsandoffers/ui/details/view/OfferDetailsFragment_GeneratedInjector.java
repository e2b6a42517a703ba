/*
 * Lets the fragment component inject OfferDetailsFragment's fields. Hilt_OfferDetailsFragment
 * calls it once on attach.
 */
package com.fenletra.offershub.rewardsandoffers.ui.details.view;

public interface OfferDetailsFragment_GeneratedInjector {
  void injectOfferDetailsFragment(OfferDetailsFragment offerDetailsFragment);
}
