/*
 * Declares the hook a component uses to inject a CardlessCashReceiptFragment.
 */
package com.fenletra.netbank.ui.cardlesscash.view;

public interface CardlessCashReceiptFragment_GeneratedInjector {
  void injectCardlessCashReceiptFragment(CardlessCashReceiptFragment cardlessCashReceiptFragment);
}
