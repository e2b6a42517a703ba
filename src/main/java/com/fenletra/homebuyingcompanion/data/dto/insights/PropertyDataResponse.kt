package com.fenletra.homebuyingcompanion.data.dto.insights

import json.JsonFieldName
import com.fenletra.homebuyingcompanion.data.dto.content.PropertyAddress
import com.fenletra.homebuyingcompanion.data.dto.content.Valuations

/**
 * The class is a JSON model object.
 */
data class PropertyDataResponse(

    @JsonFieldName("id")
    val id: String?,

    @JsonFieldName("imageUrls")
    val imageUrls: List<String?>?,

    @JsonFieldName("bedrooms")
    val bedrooms: Int?,

    @JsonFieldName("bathrooms")
    val bathrooms: Int?,

    @JsonFieldName("carSpaces")
    val carSpaces: Int?,

    @JsonFieldName("address")
    val address: PropertyAddress?,

    @JsonFieldName("status")
    val status: String?,

    @JsonFieldName("propertyType")
    val propertyType: String?,

    @JsonFieldName("valuations")
    val valuations: Valuations?

)
