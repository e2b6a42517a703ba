/*
 * Status reply to an upload, with JSON keys matching the property names.
 */
package com.fenletra.digitalplatform.services.documentupload

data class UploadPageResponse(
    val code: String?,
    val message: String?
)
