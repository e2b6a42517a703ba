package com.fenletra.netbank.idv.data.service.model

import Na.c_2

/**
 * documents is nullable, so null and an empty list both mean no documents.
 */
data class ScanComplete(
    @c_2("documents") val documents: List<ScanDocument>?
)
