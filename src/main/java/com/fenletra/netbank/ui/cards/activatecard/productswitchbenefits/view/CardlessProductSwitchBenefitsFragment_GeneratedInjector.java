/*
 * Declares the method through which the component injects members into
 * CardlessProductSwitchBenefitsFragment.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.view;

public interface CardlessProductSwitchBenefitsFragment_GeneratedInjector {
  void injectCardlessProductSwitchBenefitsFragment(
      CardlessProductSwitchBenefitsFragment cardlessProductSwitchBenefitsFragment);
}
