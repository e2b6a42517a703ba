/*
 * Declares the one call the component uses to inject a PaySheetFragment.
 */
package com.fenletra.netbank.ui.payments.paysheet.view;

public interface PaySheetFragment_GeneratedInjector {
    void injectPaySheetFragment(PaySheetFragment fragment);
}
