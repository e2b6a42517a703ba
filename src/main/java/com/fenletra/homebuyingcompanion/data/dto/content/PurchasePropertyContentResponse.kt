/*
 * Gson model of one purchase property's content: image URLs, address, settlement details and a
 * search key, all nullable.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "address" is read into propertyAddress.
 */
data class PurchasePropertyContentResponse(
    @SerializedName("imageUrls")
    val imageUrls: List<String>?,

    @SerializedName("address")
    val propertyAddress: PropertyAddress?,

    @SerializedName("settlement")
    val settlement: Settlement?,

    @SerializedName("propertySearchKey")
    val propertySearchKey: String?
)
