/*
 * One scannable document's texts and review action, every field nullable.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

data class ScanDocument(
    @SerializedName("type") val type: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("loadingText") val loadingText: String?,
    @SerializedName("reviewCTA") val reviewCta: Cta?
)
