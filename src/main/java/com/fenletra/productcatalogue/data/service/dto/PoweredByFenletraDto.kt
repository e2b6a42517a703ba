package com.fenletra.productcatalogue.data.service.dto

import com.google.gson.annotations.SerializedName

/**
 * Powered-by module content data model.
 */
data class PoweredByFenletraDto(

    /**
     * Label.
     */
    @SerializedName("label")
    val label: String?,

    /**
     * List of elements.
     */
    @SerializedName("elements")
    val elements: List<PoweredByFenletraProductDto>?
)
