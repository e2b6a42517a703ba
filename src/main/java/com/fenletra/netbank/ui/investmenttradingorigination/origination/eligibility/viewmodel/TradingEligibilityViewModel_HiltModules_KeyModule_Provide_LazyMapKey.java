/*
 * Stores the key module's map key as a name, which must equal the trading eligibility view model's
 * fully qualified name.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.eligibility.viewmodel;

public final class TradingEligibilityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.fenletra.netbank.ui.investmenttradingorigination.origination.eligibility.viewmodel.TradingEligibilityViewModel";
    static TradingEligibilityViewModel keepFieldType;
}
