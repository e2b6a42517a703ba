package com.fenletra.netbank.data.api.addresslookup.service.model

import com.google.gson.annotations.SerializedName

/**
 * A data-class model representing a list of [AddressLookupPageContent]s.
 */
data class Content(
    @SerializedName("pages") val pages: List<AddressLookupPageContent>?
)
