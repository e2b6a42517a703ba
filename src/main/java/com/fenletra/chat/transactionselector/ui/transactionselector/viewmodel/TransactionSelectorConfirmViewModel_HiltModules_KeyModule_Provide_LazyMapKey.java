/*
 * Holds the same class-name string as the binds key, for the key-set entry, plus a typed field
 * that references the confirm view model class.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector.viewmodel;

public final class TransactionSelectorConfirmViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.fenletra.chat.transactionselector.ui.transactionselector.viewmodel.TransactionSelectorConfirmViewModel";

    static TransactionSelectorConfirmViewModel keepFieldType;
}
