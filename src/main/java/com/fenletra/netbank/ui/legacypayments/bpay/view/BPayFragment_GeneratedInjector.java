/*
 * Declares the hook through which BPayFragment receives its injected dependencies.
 */
package com.fenletra.netbank.ui.legacypayments.bpay.view;

public interface BPayFragment_GeneratedInjector {
    void injectBPayFragment(BPayFragment bPayFragment);
}
