package com.fenletra.netbank.idv.data.service.model

import Na.c_2

/**
 * Same shape as ScanComplete, but holds ScanDocumentV2 entries instead of ScanDocument.
 */
data class ScanCompleteV2(
    @c_2("documents") val documents: List<ScanDocumentV2>?
)
