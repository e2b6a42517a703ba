/*
 * Holds the class name that keys the BindsModule map entry, plus a never-assigned field typed to
 * the view model.
 */
package com.fenletra.surepay.ui.onboardinguplift.viewmodel;

public final class SurePayEligiblePurchasesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.fenletra.surepay.ui.onboardinguplift.viewmodel.SurePayEligiblePurchasesViewModel";

    static SurePayEligiblePurchasesViewModel keepFieldType;
}
