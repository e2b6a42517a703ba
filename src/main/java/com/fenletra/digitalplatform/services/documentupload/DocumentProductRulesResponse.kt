package com.fenletra.digitalplatform.services.documentupload

import Na.c_2

/**
 * The contentLocation property is read from the JSON key documentChecklistContentLocation, so
 * renaming either side breaks the mapping.
 */
data class DocumentProductRulesResponse(
    @field:c_2("file")
    val file: DocumentProductRulesFile?,
    @field:c_2("completionStepRequired")
    val completionStepRequired: Boolean?,
    @field:c_2("documentChecklistContentLocation")
    val contentLocation: String?
)
