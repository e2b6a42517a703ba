/*
 * Keeps TransactionSelectorViewModel's fully qualified name as the binds key string, plus a typed
 * field referencing the class.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector.viewmodel;

public final class TransactionSelectorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.fenletra.chat.transactionselector.ui.transactionselector.viewmodel.TransactionSelectorViewModel";

    static TransactionSelectorViewModel keepFieldType;
}
