package com.fenletra.digitalplatform.services.documentupload

import Na.c_2

/**
 * All fields are nullable, so a response missing any key still parses and callers must null-check
 * each one.
 */
data class DocumentChecklistResponse(
    @field:c_2("applicationNumber")
    val applicationNumber: String?,
    @field:c_2("uploadCount")
    val uploadCount: Int?,
    @field:c_2("requiredDocuments")
    val requiredDocuments: Array<String>?
)
