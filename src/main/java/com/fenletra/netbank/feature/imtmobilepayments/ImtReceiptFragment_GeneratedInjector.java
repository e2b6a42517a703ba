/*
 * Declares the single method through which the fragment's members are injected.
 */
package com.fenletra.netbank.feature.imtmobilepayments;

public interface ImtReceiptFragment_GeneratedInjector {
  void injectImtReceiptFragment(ImtReceiptFragment imtReceiptFragment);
}
