/*
 * Holds one nullable content string that Gson reads from the content key.
 */
package com.fenletra.homebuyingcompanion.data.dto.document

import com.google.gson.annotations.SerializedName

data class HomeBuyingDocumentResponse(
    @SerializedName("content")
    val content: String?
)
