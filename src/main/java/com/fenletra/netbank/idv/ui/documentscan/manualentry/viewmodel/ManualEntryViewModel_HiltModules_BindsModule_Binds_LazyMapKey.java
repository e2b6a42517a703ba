/*
 * Holds the fully qualified ViewModel class name that serves as BindsModule's lazy map key.
 */
package com.fenletra.netbank.idv.ui.documentscan.manualentry.viewmodel;

public final class ManualEntryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static ManualEntryViewModel keepFieldType;

    public static String lazyClassKeyName = "com.fenletra.netbank.idv.ui.documentscan.manualentry.viewmodel.ManualEntryViewModel";
}
