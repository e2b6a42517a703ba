package com.fenletra.netbank.ui.investmenttradingorigination.origination.checkapplication.viewmodel;

/**
 * The static field keeps the view model type referenced next to the string key below.
 */
public final class CheckApplicationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    /** Keeps a reference to the view model type. */
    static CheckApplicationViewModel keepFieldType;

    /** Class name used as the lazy map key. */
    public static String lazyClassKeyName = "com.fenletra.netbank.ui.investmenttradingorigination.origination.checkapplication.viewmodel.CheckApplicationViewModel";
}
