package com.fenletra.buynowpaylater.ui.paynow.error;

/**
 * The fragment's component implements this, and Hilt_PayNowErrorFragment casts its component to it
 * to inject fields.
 */
public interface PayNowErrorFragment_GeneratedInjector {
  void injectPayNowErrorFragment(PayNowErrorFragment payNowErrorFragment);
}
