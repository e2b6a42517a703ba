/*
 * Component contract that injects fields into ActivatedOffersFragment, called from
 * Hilt_ActivatedOffersFragment.inject().
 */
package com.fenletra.offershub.rewardsandoffers.ui.activatedoffers.view;

public interface ActivatedOffersFragment_GeneratedInjector {
  void injectActivatedOffersFragment(ActivatedOffersFragment activatedOffersFragment);
}
