/*
 * Declares the injection call that supplies a BaseReceiptFragment's dependencies.
 */
package com.fenletra.netbank.ui.legacy.receipt;

public interface BaseReceiptFragment_GeneratedInjector {
  void injectBaseReceiptFragment(BaseReceiptFragment baseReceiptFragment);
}
