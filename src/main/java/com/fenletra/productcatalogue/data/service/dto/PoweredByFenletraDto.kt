package com.fenletra.productcatalogue.data.service.dto

import serialization.JsonFieldName

/**
 * Powered-by module content data model.
 */
data class PoweredByFenletraDto(

    /**
     * Label.
     */
    @JsonFieldName("label")
    val label: String?,

    /**
     * List of elements.
     */
    @JsonFieldName("elements")
    val elements: List<PoweredByFenletraProductDto>?
)
