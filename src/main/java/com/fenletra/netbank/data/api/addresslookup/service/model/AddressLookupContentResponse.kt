package com.fenletra.netbank.data.api.addresslookup.service.model

import com.google.gson.annotations.SerializedName

/**
 * A data-class model representing an address lookup content response.
 */
data class AddressLookupContentResponse(
    @SerializedName("content") val content: Content?
)
