package com.fenletra.digitalplatform.services.documentupload

import Na.c_2

/**
 * The fields are private and serve only as serialized keys; only description may be null.
 */
data class UploadPageArguments(
    @field:c_2("description")
    private val description: String?,
    @field:c_2("documentTypeCode")
    private val documentTypeCode: String,
    @field:c_2("categoryId")
    private val categoryId: String
)
