/*
 * Declares the one method through which a component injects an OrderPadFragment.
 */
package com.fenletra.netbank.ui.investmenttrading.view.fragment;

public interface OrderPadFragment_GeneratedInjector {
  void injectOrderPadFragment(OrderPadFragment orderPadFragment);
}
