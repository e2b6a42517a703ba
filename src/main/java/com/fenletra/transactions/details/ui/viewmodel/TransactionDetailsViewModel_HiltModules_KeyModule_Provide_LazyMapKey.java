/*
 * Same lazy class key name as the binds-module key, here for the key-module map entry; it must
 * track the view model's class name.
 */
package com.fenletra.transactions.details.ui.viewmodel;

public final class TransactionDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static TransactionDetailsViewModel keepFieldType;
    public static String lazyClassKeyName = "com.fenletra.transactions.details.ui.viewmodel.TransactionDetailsViewModel";
}
