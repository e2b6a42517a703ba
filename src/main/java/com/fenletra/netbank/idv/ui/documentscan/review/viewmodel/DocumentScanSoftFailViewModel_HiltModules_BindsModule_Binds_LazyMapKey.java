/*
 * Holds the fully qualified ViewModel class name used as BindsModule's lazy map key.
 */
package com.fenletra.netbank.idv.ui.documentscan.review.viewmodel;

public final class DocumentScanSoftFailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static DocumentScanSoftFailViewModel keepFieldType;

    public static String lazyClassKeyName = "com.fenletra.netbank.idv.ui.documentscan.review.viewmodel.DocumentScanSoftFailViewModel";
}
