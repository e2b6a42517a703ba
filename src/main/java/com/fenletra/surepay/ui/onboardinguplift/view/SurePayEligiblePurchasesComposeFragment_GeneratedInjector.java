/*
 * Declares the one method through which Hilt_SurePayEligiblePurchasesComposeFragment.inject hands
 * the fragment to its component.
 */
package com.fenletra.surepay.ui.onboardinguplift.view;

public interface SurePayEligiblePurchasesComposeFragment_GeneratedInjector {
    void injectSurePayEligiblePurchasesComposeFragment(SurePayEligiblePurchasesComposeFragment surePayEligiblePurchasesComposeFragment);
}
