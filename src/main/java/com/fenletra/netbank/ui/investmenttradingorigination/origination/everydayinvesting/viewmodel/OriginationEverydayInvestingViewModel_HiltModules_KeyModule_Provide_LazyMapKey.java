/*
 * Holds the lazy map key for the KeyModule entry: the same class-name string as the BindsModule
 * key, so both entries refer to one view model, plus a null field typed as that class.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.everydayinvesting.viewmodel;

public final class OriginationEverydayInvestingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static OriginationEverydayInvestingViewModel keepFieldType = null;
    public static String lazyClassKeyName = "com.fenletra.netbank.ui.investmenttradingorigination.origination.everydayinvesting.viewmodel.OriginationEverydayInvestingViewModel";
}
