/*
 * Stores the trading eligibility view model's map key as a name, which must equal that class's
 * fully qualified name.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.eligibility.viewmodel;

public final class TradingEligibilityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.fenletra.netbank.ui.investmenttradingorigination.origination.eligibility.viewmodel.TradingEligibilityViewModel";
    static TradingEligibilityViewModel keepFieldType;
}
