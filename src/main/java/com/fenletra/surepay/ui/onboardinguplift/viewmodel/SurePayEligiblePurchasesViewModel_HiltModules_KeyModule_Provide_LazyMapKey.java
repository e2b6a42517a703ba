/*
 * Holds the class name that keys the KeyModule set entry, plus a never-assigned field typed to the
 * view model.
 */
package com.fenletra.surepay.ui.onboardinguplift.viewmodel;

public final class SurePayEligiblePurchasesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.fenletra.surepay.ui.onboardinguplift.viewmodel.SurePayEligiblePurchasesViewModel";

    static SurePayEligiblePurchasesViewModel keepFieldType;
}
