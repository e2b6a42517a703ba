package com.fenletra.netbank.data.api.addresslookup.service.model

import com.google.gson.annotations.SerializedName

/**
 * A data-class model representing a page of address lookup content - [Content].
 * */
data class AddressLookupPageContent(
    @SerializedName("heading") val heading: String?,
    @SerializedName("subHeading") val subHeading: String?,
    @SerializedName("pageKey") val pageKey: String?,
    @SerializedName("analyticsPage") val analyticsPage: String?,
    @SerializedName("actions") val actions: List<Action>,
    @SerializedName("inputFields") val inputFields: List<InputField>
)
