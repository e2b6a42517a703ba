/*
 * Holds the lazy map key for the BindsModule binding: the view model's class name as a string,
 * plus a null field whose type refers to the view model class.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.everydayinvesting.viewmodel;

public final class OriginationEverydayInvestingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static OriginationEverydayInvestingViewModel keepFieldType = null;
    /**
     * Must equal the view model's fully qualified class name, or the key will not match.
     */
    public static String lazyClassKeyName = "com.fenletra.netbank.ui.investmenttradingorigination.origination.everydayinvesting.viewmodel.OriginationEverydayInvestingViewModel";
}
