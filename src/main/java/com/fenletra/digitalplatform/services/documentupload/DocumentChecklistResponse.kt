/*
 * Holds the checklist reply for one application, which Gson fills by the serialized names; any
 * field may arrive null.
 */
package com.fenletra.digitalplatform.services.documentupload

import com.google.gson.annotations.SerializedName

data class DocumentChecklistResponse(
    @field:SerializedName("applicationNumber")
    val applicationNumber: String?,
    @field:SerializedName("uploadCount")
    val uploadCount: Int?,
    @field:SerializedName("requiredDocuments")
    val requiredDocuments: Array<String>?
)
