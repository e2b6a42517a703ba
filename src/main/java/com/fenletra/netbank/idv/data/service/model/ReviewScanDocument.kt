/*
 * One document entry of a review payload; each field is nullable, so callers must handle any key
 * missing from the JSON.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

data class ReviewScanDocument(
    @SerializedName("type") val type: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("reviewLabels") val reviewLabels: ReviewLabels?,
    @SerializedName("validationNotification") val validationNotification: ValidationNotification?
)
