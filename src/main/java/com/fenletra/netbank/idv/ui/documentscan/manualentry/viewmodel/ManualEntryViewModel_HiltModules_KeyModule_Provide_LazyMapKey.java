/*
 * Holds the same class-name string as the lazy key for KeyModule's key-set entry.
 */
package com.fenletra.netbank.idv.ui.documentscan.manualentry.viewmodel;

public final class ManualEntryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static ManualEntryViewModel keepFieldType;

    public static String lazyClassKeyName = "com.fenletra.netbank.idv.ui.documentscan.manualentry.viewmodel.ManualEntryViewModel";
}
