/*
 * Gson model for an account's document list: the product name, grouped entries and disclosure
 * text, all nullable.
 */
package com.fenletra.managecreditcard.doccentral.data.model

import com.google.gson.annotations.SerializedName

data class DocumentsResponse(
    @SerializedName("productName")
    val productName: String?,
    @SerializedName("documentGroups")
    val documentGroups: List<DocumentGroup>?,
    @SerializedName("disclosure")
    val disclosure: String?
)
