package com.fenletra.productcatalogue.data.service.dto

import com.google.gson.annotations.SerializedName

/**
 * Cee offer image content data model.
 */
data class CeeOfferImageDto(

    /**
     * Label.
     */
    @SerializedName("label")
    val label: String?,

    /**
     * Visibility flag.
     */
    @SerializedName("enabled")
    val enabled: Boolean?
)
