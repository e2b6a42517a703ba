/*
 * Declares the one method through which a component injects an OrderPadDomesticFragment.
 */
package com.fenletra.netbank.ui.investmenttrading.view.fragment;

public interface OrderPadDomesticFragment_GeneratedInjector {
  void injectOrderPadDomesticFragment(OrderPadDomesticFragment orderPadDomesticFragment);
}
