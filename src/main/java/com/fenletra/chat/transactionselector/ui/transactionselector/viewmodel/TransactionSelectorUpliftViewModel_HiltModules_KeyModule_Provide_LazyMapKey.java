/*
 * Holds the Uplift view model's class name as a string for the key-set entry, with a typed field
 * that references the class.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector.viewmodel;

public final class TransactionSelectorUpliftViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.fenletra.chat.transactionselector.ui.transactionselector.viewmodel.TransactionSelectorUpliftViewModel";

    static TransactionSelectorUpliftViewModel keepFieldType;
}
