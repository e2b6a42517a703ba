package com.fenletra.productcatalogue.data.service.dto

import serialization.JsonFieldName

/**
 * Cee offer image content data model.
 */
data class CeeOfferImageDto(

    /**
     * Label.
     */
    @JsonFieldName("label")
    val label: String?,

    /**
     * Visibility flag.
     */
    @JsonFieldName("enabled")
    val enabled: Boolean?
)
