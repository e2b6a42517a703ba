/*
 * Gson model for a named category of document entries, with both fields nullable.
 */
package com.fenletra.managecreditcard.doccentral.data.model

import com.google.gson.annotations.SerializedName

data class DocumentGroup(
    @SerializedName("category")
    val category: String?,
    @SerializedName("documents")
    val documents: List<DocumentAttributes>?
)
