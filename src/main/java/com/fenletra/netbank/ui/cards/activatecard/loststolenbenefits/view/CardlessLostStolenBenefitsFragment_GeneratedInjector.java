/*
 * Declares the injection method that Hilt_CardlessLostStolenBenefitsFragment.inject calls on the
 * component, passing the fragment.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenbenefits.view;

public interface CardlessLostStolenBenefitsFragment_GeneratedInjector {
  void injectCardlessLostStolenBenefitsFragment(
      CardlessLostStolenBenefitsFragment cardlessLostStolenBenefitsFragment);
}
