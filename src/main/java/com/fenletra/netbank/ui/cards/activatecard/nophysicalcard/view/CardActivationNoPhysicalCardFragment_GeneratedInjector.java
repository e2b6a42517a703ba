/*
 * Declares the method a component implements to inject members into a
 * CardActivationNoPhysicalCardFragment.
 */
package com.fenletra.netbank.ui.cards.activatecard.nophysicalcard.view;

public interface CardActivationNoPhysicalCardFragment_GeneratedInjector {
  void injectCardActivationNoPhysicalCardFragment(
      CardActivationNoPhysicalCardFragment cardActivationNoPhysicalCardFragment);
}
