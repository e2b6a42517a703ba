/*
 * Gson model for one fetched document; the cache keys it by documentId and drops it when that is
 * null.
 */
package com.fenletra.managecreditcard.doccentral.data.model

import com.google.gson.annotations.SerializedName

data class DocumentFile(
    @SerializedName("name")
    val name: String?,
    @SerializedName("documentId")
    val documentId: String?,
    @SerializedName("document")
    val document: String?
)
