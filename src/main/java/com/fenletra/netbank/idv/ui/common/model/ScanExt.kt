/*
 * Converts between scan-guidance types and document types. Each direction has one value with no
 * counterpart, and converting that value throws.
 */
package com.fenletra.netbank.idv.ui.common.model

import com.fenletra.netbank.idv.business.model.DocumentType
import com.fenletra.netbank.idv.business.model.ScanInfoType

fun ScanInfoType.toDocumentType(): DocumentType = when (this) {
    ScanInfoType.PASSPORT -> DocumentType.PASSPORT
    ScanInfoType.MEDICARE -> DocumentType.MEDICARE
    ScanInfoType.DRIVERS_LICENCE -> DocumentType.DRIVERS_LICENCE
    // Throws IllegalArgumentException, so callers must handle the face scan before converting.
    ScanInfoType.FACE_SCAN -> throw IllegalArgumentException("Selfie scan does not map to a document type")
}

fun DocumentType.toScanInfoType(): ScanInfoType = when (this) {
    DocumentType.PASSPORT -> ScanInfoType.PASSPORT
    DocumentType.MEDICARE -> ScanInfoType.MEDICARE
    DocumentType.DRIVERS_LICENCE -> ScanInfoType.DRIVERS_LICENCE
    // error() throws IllegalStateException here, unlike the IllegalArgumentException above.
    DocumentType.BIRTH_CERTIFICATE -> error("Birth certificate has no scan info type")
}
