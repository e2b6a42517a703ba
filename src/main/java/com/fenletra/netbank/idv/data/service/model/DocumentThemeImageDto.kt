/*
 * Gson model of image urls per theme; the JSON keys dark and light fill darkImageUrl and
 * lightImageUrl.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

data class DocumentThemeImageDto(
    @SerializedName("dark") val darkImageUrl: String?,
    @SerializedName("light") val lightImageUrl: String?
)
