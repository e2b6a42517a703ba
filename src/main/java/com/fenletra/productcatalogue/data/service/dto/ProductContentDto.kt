package com.fenletra.productcatalogue.data.service.dto

import serialization.JsonFieldName

/**
 * Product content data model.
 */
data class ProductContentDto(

    /**
     * Product label.
     */
    @JsonFieldName("label")
    val label: String?,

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
     * List of product sections.
     */
    @JsonFieldName("sections")
    val sections: List<ProductSectionDto>?
)
