/*
 * Holds TransactionSelectorViewModel's class name as the key-set string, with a typed field that
 * references the class.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector.viewmodel;

public final class TransactionSelectorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.fenletra.chat.transactionselector.ui.transactionselector.viewmodel.TransactionSelectorViewModel";

    static TransactionSelectorViewModel keepFieldType;
}
