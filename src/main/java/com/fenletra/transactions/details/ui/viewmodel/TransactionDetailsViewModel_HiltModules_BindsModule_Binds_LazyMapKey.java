/*
 * Keeps the lazy class key name for the binds-module map entry; the string must match the view
 * model's full class name.
 */
package com.fenletra.transactions.details.ui.viewmodel;

public final class TransactionDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static TransactionDetailsViewModel keepFieldType;
    public static String lazyClassKeyName = "com.fenletra.transactions.details.ui.viewmodel.TransactionDetailsViewModel";
}
