package com.fenletra.netbank.idv.data.service.model

import Na.c_2

/**
 * Both fields are nullable, so either one may be absent on its own.
 */
data class ScanDocumentContent(
    @c_2("documents") val documents: List<ScanDocument>?,
    @c_2("scanMessages") val scanMessages: ScanMessages?
)
