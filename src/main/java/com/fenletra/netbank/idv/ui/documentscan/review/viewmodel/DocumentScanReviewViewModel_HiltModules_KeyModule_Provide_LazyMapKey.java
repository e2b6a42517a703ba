/*
 * Holds the same class-name string as the lazy key for KeyModule's key-set entry.
 */
package com.fenletra.netbank.idv.ui.documentscan.review.viewmodel;

public final class DocumentScanReviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static DocumentScanReviewViewModel keepFieldType;

    public static String lazyClassKeyName = "com.fenletra.netbank.idv.ui.documentscan.review.viewmodel.DocumentScanReviewViewModel";
}
