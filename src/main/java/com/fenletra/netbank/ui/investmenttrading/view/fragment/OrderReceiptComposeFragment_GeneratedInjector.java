/*
 * Declares one void entry point that accepts an OrderReceiptComposeFragment instance.
 */
package com.fenletra.netbank.ui.investmenttrading.view.fragment;

public interface OrderReceiptComposeFragment_GeneratedInjector {
  void injectOrderReceiptComposeFragment(OrderReceiptComposeFragment orderReceiptComposeFragment);
}
