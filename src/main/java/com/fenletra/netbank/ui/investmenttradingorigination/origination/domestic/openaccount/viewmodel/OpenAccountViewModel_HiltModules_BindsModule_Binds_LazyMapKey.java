/*
 * Stores the open account view model's map key as a name, which must equal that class's fully
 * qualified name.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.domestic.openaccount.viewmodel;

public final class OpenAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.fenletra.netbank.ui.investmenttradingorigination.origination.domestic.openaccount.viewmodel.OpenAccountViewModel";
    static OpenAccountViewModel keepFieldType;
}
