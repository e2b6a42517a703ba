/*
 * Records the confirm view model's fully qualified class name as a string key. A typed static
 * field keeps that class referenced.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector.viewmodel;

public final class TransactionSelectorConfirmViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.fenletra.chat.transactionselector.ui.transactionselector.viewmodel.TransactionSelectorConfirmViewModel";

    static TransactionSelectorConfirmViewModel keepFieldType;
}
