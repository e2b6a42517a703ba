package com.fenletra.netbank.data.api.addresslookup.service.model

import com.google.gson.annotations.SerializedName

/**
 * A data-class model representing an action to display on an address lookup page - [AddressLookupPageContent].
 */
data class Action(
    @SerializedName("label") val label: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("key") val key: String?,
    @SerializedName("analyticsTag") val analyticsTag: String?
)
