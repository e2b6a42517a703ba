/*
 * Records the fully qualified name of BankDetailsViewModel as the string key for the lazy key-set
 * entry of KeyModule.provide.
 */
package com.fenletra.overseaspayments.ui.bankdetails.viewmodel;

public final class BankDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static BankDetailsViewModel keepFieldType;
    public static String lazyClassKeyName = "com.fenletra.overseaspayments.ui.bankdetails.viewmodel.BankDetailsViewModel";
}
