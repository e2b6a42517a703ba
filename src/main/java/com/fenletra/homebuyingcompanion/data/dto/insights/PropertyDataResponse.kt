package com.fenletra.homebuyingcompanion.data.dto.insights

import com.google.gson.annotations.SerializedName
import com.fenletra.homebuyingcompanion.data.dto.content.PropertyAddress
import com.fenletra.homebuyingcompanion.data.dto.content.Valuations

/**
 * The class is a JSON model object.
 */
data class PropertyDataResponse(

    @SerializedName("id")
    val id: String?,

    @SerializedName("imageUrls")
    val imageUrls: List<String?>?,

    @SerializedName("bedrooms")
    val bedrooms: Int?,

    @SerializedName("bathrooms")
    val bathrooms: Int?,

    @SerializedName("carSpaces")
    val carSpaces: Int?,

    @SerializedName("address")
    val address: PropertyAddress?,

    @SerializedName("status")
    val status: String?,

    @SerializedName("propertyType")
    val propertyType: String?,

    @SerializedName("valuations")
    val valuations: Valuations?

)
