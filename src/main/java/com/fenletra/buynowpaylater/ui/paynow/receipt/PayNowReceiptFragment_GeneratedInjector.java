/*
 * Lets the fragment component inject members into a PayNowReceiptFragment.
 */
package com.fenletra.buynowpaylater.ui.paynow.receipt;

public interface PayNowReceiptFragment_GeneratedInjector {
  void injectPayNowReceiptFragment(PayNowReceiptFragment payNowReceiptFragment);
}
