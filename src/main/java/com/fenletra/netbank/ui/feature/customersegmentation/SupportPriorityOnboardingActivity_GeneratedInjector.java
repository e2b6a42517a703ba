/*
 * Declares the one injection method that the onboarding activity's base casts its component to.
 */
package com.fenletra.netbank.ui.feature.customersegmentation;

public interface SupportPriorityOnboardingActivity_GeneratedInjector {
    void injectSupportPriorityOnboardingActivity(
            SupportPriorityOnboardingActivity supportPriorityOnboardingActivity);
}
