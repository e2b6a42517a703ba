/*
 * Declares the method a component implements to inject members into a
 * CardlessNewOriginationConsentFragment.
 */
package com.fenletra.netbank.ui.cards.activatecard.neworiginationconsent.view;

public interface CardlessNewOriginationConsentFragment_GeneratedInjector {
  void injectCardlessNewOriginationConsentFragment(
      CardlessNewOriginationConsentFragment cardlessNewOriginationConsentFragment);
}
