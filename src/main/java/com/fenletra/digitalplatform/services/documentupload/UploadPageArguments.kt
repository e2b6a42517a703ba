/*
 * Holds the metadata sent with each upload; the fields are private to other Kotlin code but are
 * still serialized under their given names.
 */
package com.fenletra.digitalplatform.services.documentupload

import com.google.gson.annotations.SerializedName

data class UploadPageArguments(
    @field:SerializedName("description")
    private val description: String?,
    @field:SerializedName("documentTypeCode")
    private val documentTypeCode: String,
    @field:SerializedName("categoryId")
    private val categoryId: String
)
