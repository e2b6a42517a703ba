/*
 * Holds the fully qualified ViewModel class name used as BindsModule's lazy map key.
 */
package com.fenletra.netbank.idv.ui.documentscan.review.viewmodel;

public final class DocumentScanReviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static DocumentScanReviewViewModel keepFieldType;

    public static String lazyClassKeyName = "com.fenletra.netbank.idv.ui.documentscan.review.viewmodel.DocumentScanReviewViewModel";
}
