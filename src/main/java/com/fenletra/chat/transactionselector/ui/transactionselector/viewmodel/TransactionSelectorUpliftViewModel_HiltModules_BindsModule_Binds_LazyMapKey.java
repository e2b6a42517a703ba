/*
 * Stores the Uplift view model's fully qualified name as a string for the binds map key. The typed
 * static field keeps the class referenced.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector.viewmodel;

public final class TransactionSelectorUpliftViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.fenletra.chat.transactionselector.ui.transactionselector.viewmodel.TransactionSelectorUpliftViewModel";

    static TransactionSelectorUpliftViewModel keepFieldType;
}
