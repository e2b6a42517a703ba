/*
 * Declares the member-injection method that the fragment's component implements;
 * Hilt_CardlessNewOriginationBenefitsFragment.inject calls it.
 */
package com.fenletra.netbank.ui.cards.activatecard.neworiginationbenefits.view;

public interface CardlessNewOriginationBenefitsFragment_GeneratedInjector {
  void injectCardlessNewOriginationBenefitsFragment(
      CardlessNewOriginationBenefitsFragment cardlessNewOriginationBenefitsFragment);
}
