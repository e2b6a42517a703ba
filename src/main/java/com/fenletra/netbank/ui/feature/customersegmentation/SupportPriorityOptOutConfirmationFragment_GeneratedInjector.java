/*
 * Declares the one injection method that the opt-out confirmation fragment's base casts its
 * component to.
 */
package com.fenletra.netbank.ui.feature.customersegmentation;

public interface SupportPriorityOptOutConfirmationFragment_GeneratedInjector {
    void injectSupportPriorityOptOutConfirmationFragment(
            SupportPriorityOptOutConfirmationFragment supportPriorityOptOutConfirmationFragment);
}
