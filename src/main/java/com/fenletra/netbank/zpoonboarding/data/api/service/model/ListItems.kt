/*
 * Gson-mapped list row pairing a label with a link url and an analytics tag; each field defaults
 * to null.
 */
package com.fenletra.netbank.zpoonboarding.data.api.service.model

import com.google.gson.annotations.SerializedName

data class ListItems(
    @SerializedName("label") val label: String? = null,
    @SerializedName("linkUrl") val linkUrl: String? = null,
    @SerializedName("analyticsTag") val analyticsTag: String? = null,
)
