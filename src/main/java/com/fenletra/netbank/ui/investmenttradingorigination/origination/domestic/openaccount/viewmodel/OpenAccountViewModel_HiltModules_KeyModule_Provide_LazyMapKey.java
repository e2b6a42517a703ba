/*
 * Stores the key module's map key as a name, which must equal the open account view model's fully
 * qualified name.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.domestic.openaccount.viewmodel;

public final class OpenAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.fenletra.netbank.ui.investmenttradingorigination.origination.domestic.openaccount.viewmodel.OpenAccountViewModel";
    static OpenAccountViewModel keepFieldType;
}
