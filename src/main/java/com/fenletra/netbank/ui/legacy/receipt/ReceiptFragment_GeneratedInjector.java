/*
 * Hilt injection hook that fills a ReceiptFragment's injected fields.
 */
package com.fenletra.netbank.ui.legacy.receipt;

public interface ReceiptFragment_GeneratedInjector {
    void injectReceiptFragment(ReceiptFragment receiptFragment);
}
