package com.fenletra.netbank.data.api.addresslookup.service.model

import com.google.gson.annotations.SerializedName

/**
 * A data-class model representing an input field to display on an address lookup page - [AddressLookupPageContent].
 */
data class InputField(
    @SerializedName("label") val label: String?,
    @SerializedName("helperText") val helperText: String?,
    @SerializedName("placeholder") val placeholder: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("options") val options: List<String>?,
    @SerializedName("key") val key: String?,
    @SerializedName("analyticsTag") val analyticsTag: String?,
    @SerializedName("meltaTecTag") val meltaTecTag: String?
)
