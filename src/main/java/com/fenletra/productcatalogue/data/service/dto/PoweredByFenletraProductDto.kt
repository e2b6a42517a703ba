package com.fenletra.productcatalogue.data.service.dto

import serialization.JsonFieldName

/**
 * Product content data model of the powered-by module.
 */
data class PoweredByFenletraProductDto(

    /**
     * Image url.
     */
    @JsonFieldName("imageUrl")
    val imageUrl: String?,

    /**
     * Product headline.
     */
    @JsonFieldName("headline")
    val headline: String?,

    /**
     * Product subline.
     */
    @JsonFieldName("subline")
    val subline: String?,

    /**
     * Product order.
     */
    @JsonFieldName("order")
    val order: Int?,

    /**
     * Product status.
     */
    @JsonFieldName("enabled")
    val enabled: Boolean?,

    /**
     * Action URI.
     */
    @JsonFieldName("actionUri")
    val actionUri: String?
)
